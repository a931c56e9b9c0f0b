/*
 * Drives the signed-in home screen under Robolectric against an in-process AppServer. A phone is
 * signed in on the server, its token is put in shared preferences, and MainActivity is built so it
 * loads that user; each tap on a tile or title button is then checked against the next started
 * Intent. The pen tests shadow the Bluetooth adapter, the location provider and runtime
 * permissions, inject LE scan results, and follow the connect flow through the scan dialog until
 * Constant.penConnected is set. home, click, penInRange, dialog and connectedHome are
 * package-visible so MarkingTest can reuse them.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.activity.MainActivity;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.activity.PersonalActivity;
import cn.galsatia.mooocat.activity.PractiseAllRecordActivity;
import cn.galsatia.mooocat.activity.TextbookActivity;
import cn.galsatia.mooocat.activity.UsingHelpActivity;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.dialog.ConnectBLEDialog;
import cn.galsatia.mooocat.dialog.ConnectSuccessBLEDialog;

import com.tqltech.tqlpencomm.bean.PenStatus;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Phones that AppServer.signIn accepts; the tests expect the first to load the student home
     * and the second the teacher home.
     */
    static final String STUDENT = "13800000001";
    static final String TEACHER = "13800000002";
    /**
     * A MAC the server accepts as a pen, unlike the one in unknownPenShowsTheServerMessage, which
     * it refuses.
     */
    static final String SOLD_PEN = "C0:A1:B2:C3:D4:E5";
    private AppServer server;

    /**
     * Constant and MyApplication hold the pen state in static fields, so they are set back here
     * and one test's connection cannot carry into the next.
     */
    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
        Constant.penConnected = false;
        Constant.ManualDisconnection = false;
        MyApplication.mBLEStatus = 0;
    }

    /**
     * The token goes into preferences before the activity is built because MainActivity reads it
     * during setup. The wait checks the loaded user's phone, so a user left over from another test
     * cannot satisfy it. The final idle runs UI work posted after the load before the caller reads
     * views.
     */
    static MainActivity home(AppServer server, String phone) {
        prefs().edit().putString("user_token", server.signIn(phone)).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Constant.mUser != null && phone.equals(Constant.mUser.getUser().getPhoneNumber()));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Zeroes Constant.lastClickTime first, so a click right after another in the same test is not
     * measured against the earlier click's time.
     */
    static void click(View view) {
        Constant.lastClickTime = 0;
        view.performClick();
    }

    /**
     * Each tile frame's first child holds the label as its second child; any other layout shape
     * throws here.
     */
    private static String tileText(MainActivity main, int frame) {
        return ((TextView) ((ViewGroup) ((ViewGroup) main.findViewById(frame)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static void tile(MainActivity main, int frame) {
        ((ViewGroup) main.findViewById(frame)).getChildAt(0).performClick();
    }

    /**
     * Consumes one started Intent, so every tap must be followed by exactly one assertOpens to
     * keep the queue aligned; a null extra name checks only the target class.
     */
    private static void assertOpens(Class<?> screen, String extra, Object value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (extra != null) assertEquals(value, intent.getExtras().get(extra));
    }

    @Test
    public void studentHomeOpensEachScreen() {
        MainActivity main = home(server, STUDENT);
        assertEquals("校区教材", tileText(main, R.id.linearLayout));
        assertEquals("普通教材", tileText(main, R.id.linearLayout2));
        assertEquals("自由练习", tileText(main, R.id.linearLayout3));

        tile(main, R.id.linearLayout);
        assertOpens(TextbookActivity.class, "type", 0);
        tile(main, R.id.linearLayout2);
        assertOpens(TextbookActivity.class, "type", 1);
        tile(main, R.id.linearLayout3);
        assertOpens(NoteDetailsActivity.class, "type", 5);
        click(main.findViewById(R.id.title_left_tv));
        assertOpens(PersonalActivity.class, null, null);
        click(main.findViewById(R.id.title_btn_user));
        assertOpens(UsingHelpActivity.class, null, null);
        click(main.findViewById(R.id.title_btn_study));
        // A student's record screen gets an empty userId extra, and the user JSON saved in
        // preferences contains the phone.
        assertOpens(PractiseAllRecordActivity.class, "userId", "");
        assertTrue(prefs().getString("user", "").contains(STUDENT));
    }

    @Test
    public void teacherHomeOpensEachScreen() {
        MainActivity main = home(server, TEACHER);
        assertEquals("录制模板", tileText(main, R.id.linearLayout));
        assertEquals("我的模板字", tileText(main, R.id.linearLayout2));
        assertEquals("评测考核", tileText(main, R.id.linearLayout3));

        tile(main, R.id.linearLayout2);
        assertOpens(TextbookActivity.class, "type", 4);
        tile(main, R.id.linearLayout3);
        assertOpens(TextbookActivity.class, "type", 3);
        // For a teacher the same title buttons open different screens than for a student: a
        // TextbookActivity of type 5, and a record screen keyed by textbookColumn.
        click(main.findViewById(R.id.title_btn_user));
        assertOpens(TextbookActivity.class, "type", 5);
        click(main.findViewById(R.id.title_btn_study));
        assertOpens(PractiseAllRecordActivity.class, "textbookColumn", "3");
    }

    /**
     * Returns the shadowed default adapter switched on, so results can be queued on its LE
     * scanner.
     */
    static BluetoothAdapter bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    static void locationOn(boolean on) {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * deniedPermissionsStartNoScan skips this call, which makes the app ask for the permissions at
     * runtime.
     */
    static void grantPenPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /** A pen in range advertises its name; a scan finds what is in range. */
    static void penInRange(BluetoothAdapter adapter, String mac, String name, int rssi) {
        // Builds one advertising data structure: a length byte that counts the type byte and the
        // name, AD type 0x09 (complete local name), then the UTF-8 name. For "TQL-101" the name is
        // 7 bytes, so the record is 9 bytes long and starts with 8.
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[text.length + 2];
        record[0] = (byte) (text.length + 1);
        record[1] = 0x09;
        System.arraycopy(text, 0, record, 2, text.length);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // Every call queues one more result, so two calls with one MAC put the same pen in range
        // twice.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, 0));
    }

    /**
     * Idling first lets pending fragment transactions commit; the first attached fragment of the
     * type is returned, or null when none is shown.
     */
    static <T> T dialog(MainActivity main, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    static MainActivity connectedHome(AppServer server) {
        BluetoothAdapter adapter = bluetoothOn();
        locationOn(true);
        grantPenPermissions();
        // One pen seen twice at different RSSI plus a non-pen device: the scan list must merge by
        // address and drop the non-pen, leaving one row.
        penInRange(adapter, SOLD_PEN, "TQL-101", -50);
        penInRange(adapter, SOLD_PEN, "TQL-101", -60);
        penInRange(adapter, "11:22:33:44:55:66", "Headphones", -50);
        MainActivity main = home(server, STUDENT);
        click(main.findViewById(R.id.title_btn_connect));
        ConnectBLEDialog scan = dialog(main, ConnectBLEDialog.class);
        RecyclerView pens = scan.getDialog().findViewById(R.id.recyclerView);
        // RecyclerView creates item views only during layout, so it is measured and laid out by
        // hand before getChildAt(0) is read.
        pens.measure(0, 0);
        pens.layout(0, 0, 600, 600);
        assertEquals("one TQL pen, listed once", 1, pens.getAdapter().getItemCount());
        click(pens.getChildAt(0));
        waitFor(() -> Constant.penConnected);
        return main;
    }

    @Test
    public void connectAPenFoundByTheScan() {
        MainActivity main = connectedHome(server);
        ConnectSuccessBLEDialog success = dialog(main, ConnectSuccessBLEDialog.class);
        // The success dialog shows the address, the MAC is saved under my_pen_mac for later
        // reconnects, and the title button switches to the connected label.
        assertTrue(((TextView) success.getDialog().findViewById(R.id.top_address)).getText().toString().contains(SOLD_PEN));
        assertEquals(SOLD_PEN, prefs().getString("my_pen_mac", ""));
        assertEquals(main.getString(R.string.pen_connected), ((TextView) main.findViewById(R.id.title_btn_connect)).getText().toString());
    }

    @Test
    public void penInfoClearsItsDataAndDisconnectsByHand() {
        MainActivity main = connectedHome(server);
        // While connected, the connect button reopens ConnectBLEDialog with pen details, and the
        // right-hand text must come to show this memory figure of 37.
        PenStatus.getInstance().mPenMemory = 37;
        click(main.findViewById(R.id.title_btn_connect));
        DialogFragment info = dialog(main, ConnectBLEDialog.class);
        waitFor(() -> ((TextView) info.getDialog().findViewById(R.id.right_tv)).getText().toString().contains("37"));

        // The negative button clears the pen's data, so the figure drops to 0%; the positive
        // button then disconnects, leaving no scan callback registered.
        info.getDialog().findViewById(R.id.btn_negative).performClick();
        waitFor(() -> ((TextView) info.getDialog().findViewById(R.id.right_tv)).getText().toString().contains(" 0%"));

        info.getDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> !Constant.penConnected);
        assertEquals("智能笔断开连接", ShadowToast.getTextOfLatestToast());
        assertFalse("no reconnect after a manual disconnect", Constant.ManualDisconnection);
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void droppedPenIsFoundAgainAndReconnected() {
        connectedHome(server);
        // Calling the app's pen listener directly simulates a dropped link; the queued scan
        // results are still there, so the app must find and reconnect the pen without any tap.
        MyApplication.INSTANCE.getTqlListener().onDisconnected();
        waitFor(() -> "智能笔断开连接".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> Constant.penConnected);
    }

    @Test
    public void homeReconnectsTheSavedPenOnStart() {
        BluetoothAdapter adapter = bluetoothOn();
        locationOn(true);
        grantPenPermissions();
        // Only the saved MAC is present and nothing is tapped, so the connection must come from
        // MainActivity's own start.
        prefs().edit().putString("my_pen_mac", SOLD_PEN).commit();
        penInRange(adapter, SOLD_PEN, "TQL-101", -50);
        prefs().edit().putString("user_token", server.signIn(STUDENT)).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Constant.penConnected);
        home.pause().stop().destroy();
        // After destroy, the looper is advanced so delayed work runs; a scan restarted by that
        // work would leave a callback on the scanner.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
        assertTrue("a closed screen scans no more", shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void unknownPenShowsTheServerMessage() {
        BluetoothAdapter adapter = bluetoothOn();
        locationOn(true);
        grantPenPermissions();
        // The name gets the pen listed, but the server refuses this MAC, so the tap ends in the
        // server's toast with no connection.
        penInRange(adapter, "00:11:22:33:44:55", "TQL-999", -50);
        MainActivity main = home(server, STUDENT);
        click(main.findViewById(R.id.title_btn_connect));
        ConnectBLEDialog scan = dialog(main, ConnectBLEDialog.class);
        RecyclerView pens = scan.getDialog().findViewById(R.id.recyclerView);
        pens.measure(0, 0);
        pens.layout(0, 0, 600, 600);
        click(pens.getChildAt(0));
        waitFor(() -> "该笔不是正版点阵笔，无法连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Constant.penConnected);
    }

    @Test
    public void withLocationOffTheAppAsksForIt() {
        // With location off the tap must show an AlertDialog and add no scan dialog.
        locationOn(false);
        MainActivity main = home(server, STUDENT);
        click(main.findViewById(R.id.title_btn_connect));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(dialog(main, ConnectBLEDialog.class));
    }

    @Test
    public void deniedPermissionsStartNoScan() {
        bluetoothOn();
        locationOn(true);
        MainActivity main = home(server, STUDENT);
        click(main.findViewById(R.id.title_btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was granted, so the tap requested permissions; every one is answered
        // PERMISSION_DENIED under the same request code, and either denial toast is accepted.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        waitFor(() -> "获取蓝牙权限失败".equals(ShadowToast.getTextOfLatestToast()) || "被永久拒绝授权，请手动授予蓝牙权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(main, ConnectBLEDialog.class));
    }
}
