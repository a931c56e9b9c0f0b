/*
 * Maps pen dots to rectangular regions and files the strokes drawn in each region. There are two
 * levels: chunk regions keyed by int, each owning a map of strokes per location, and smaller
 * locations keyed by strings whose number after "-" becomes currentKey. Dots gather in
 * cacheDotList, are copied as whole strokes into cacheStrokes, and are then merged into numberData
 * under currentKey. numberData is the selected chunk's map in mChunkNumberData. Callers register
 * chunks with setChunkLocation, choose a chunk with getChunkCurrentKey or setPageChunkCurrentKey,
 * pick a location with getNextCurrentKey, and only then call a save method.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.LocationBean;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.widget.MyScoreClickView;

import com.tqltech.tqlpencomm.bean.Dot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoteLocationModel extends BaseViewModel {

    private static final String TAG = "NoteLocationModel";

    /**
     * -1 means no chunk region is selected; getChunkCurrentKey and setPageChunkCurrentKey set it,
     * and clearData resets it.
     */
    public int chunkCurrentKey = -1;

    /**
     * Holds the number parsed from the matching mLocationData key, or -1 when the last dot hit no
     * location; saveData skips saving while it is negative.
     */
    public int currentKey = -1;
    private boolean isRoomData;
    private List<MyScoreClickView> mViews = new ArrayList<>();

    private Map<String, LocationBean> mLocationData = new HashMap<>();

    private Map<Integer, LocationBean> mChunkLocationData = new HashMap<>();


    public LocationBean currentLocationBean;
    public LocationBean chunkCurrentLocationBean;

    private List<Dot> cacheDotList = new ArrayList<>();
    private List<List<Dot>> cacheStrokes = new ArrayList<>();


    /**
     * Holds the strokes per location key for the selected chunk; it is normally the same map
     * object held in mChunkNumberData, so writes here land in that chunk's entry.
     */
    private Map<Integer, List<List<Dot>>> numberData = new HashMap<>();
    private Map<Integer, Map<Integer, List<List<Dot>>>> mChunkNumberData = new HashMap<>();



    public NoteLocationModel(Application application) {
        super(application);
    }

    public void setLocalityRoomData(boolean isRoomData) {
        this.isRoomData = isRoomData;
    }

    public boolean isRoomData() {
        return isRoomData;
    }

    public Map<Integer, Map<Integer, List<List<Dot>>>> getChunkNumberData() {
        return mChunkNumberData;
    }

    public void setNumberData(Map<Integer, List<List<Dot>>> numberData) {
        this.numberData = numberData;
    }

    /**
     * 清空分数视图和笔迹数据
     */
    public void clearData() {

        // Resets every visible score to empty text before the stroke data is dropped.
        for (MyScoreClickView mView : mViews) {
            mView.setScore("");
        }
        chunkCurrentKey = -1;
        currentKey = -1;
        Log.i(TAG, "clearData: ----------");
        cacheDotList.clear();
        cacheStrokes.clear();
        if (numberData != null){
            // numberData can be null after setChunkNumberData with an unknown index; clearing it
            // also empties that chunk's shared map when it came from mChunkNumberData.
            numberData.clear();
        }
        mChunkNumberData.clear();
    }


    /**
     * 清空数据
     */
    public void clearLocationData() {


        mChunkLocationData.clear();
    }


    /**
     * 清空 位置 和 清空View
     */
    public void clearLocationAndView(FrameLayout container) {
        mLocationData.clear();
        int childCount = container.getChildCount();
        // Walks the children from last to first so that removing by index does not shift children
        // not yet visited.
        for (int i = childCount - 1; i >= 0; i--) {
            View view = container.getChildAt(i);
            if (view instanceof MyScoreClickView) {
                container.removeViewAt(i);
            }
        }
        mViews.clear();

    }


    /**
     * 清空View
     */
    public void clearView(FrameLayout container) {

        int childCount = container.getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            View view = container.getChildAt(i);
            if (view instanceof MyScoreClickView) {
                container.removeViewAt(i);
            }
        }
        mViews.clear();
    }

    public List<MyScoreClickView> getViews() {
        return mViews;
    }


    public void addViewsAll(List<MyScoreClickView> mViews) {
        this.mViews.addAll(mViews);

    }


    public void setChunkLocation(int index, LocationBean locationBean) {

        mChunkLocationData.put(index, locationBean);
        // Each registered chunk starts with an empty stroke map, replacing any strokes it held
        // before.
        mChunkNumberData.put(index, new HashMap<>());
    }

    public Map<Integer, List<List<Dot>>> getNumberData() {
        return numberData;
    }

    public void setChunkNumberData(int index) {

        // Yields null for an index never registered; guarantee later creates a map for the chunk
        // in that case.
        numberData = mChunkNumberData.get(index);


    }


    public Map<String, LocationBean> getLocationData() {
        return mLocationData;
    }

    /**
     * 添加点
     */
    public void addCacheDot(Dot dot) {
        cacheDotList.add(dot);
    }


    public List<Dot> getCacheDotList() {
        return cacheDotList;
    }

    /**
     * 保存数据
     */
    public void saveData() {

        // Nothing is saved without cached dots or without a location under the pen.
        if (cacheDotList == null || cacheDotList.size() <= 0 || currentKey < 0) {
            return;
        } else {
            List<Dot> dotList = new ArrayList<>();
            dotList.addAll(cacheDotList);
            cacheStrokes.add(dotList);
            List<List<Dot>> lists = new ArrayList<>();

            guarantee();

            if (this.numberData.containsKey(currentKey)) {

                // Example: key 3 already holds 2 strokes, cacheStrokes holds 1 earlier stroke and
                // the current dots add another, so key 3 ends with 4 strokes, the old ones first.
                lists.addAll(this.numberData.get(currentKey));
            }
            lists.addAll(cacheStrokes);
            this.numberData.put(currentKey, lists);

            Log.i(TAG, "saveData:currentKey= " + currentKey + "//numberData.size()=" + this.numberData.size());


            cacheStrokes.clear();
            cacheDotList.clear();

        }
    }


    public void getChunkCurrentKey(Dot dot) {
        if (chunkCurrentKey != -1) {
            // Writes numberData back first, because guarantee or setNumberData may have replaced
            // that object since the chunk was chosen.
            mChunkNumberData.put(chunkCurrentKey, numberData);
        }

        Set<Map.Entry<Integer, LocationBean>> set = mChunkLocationData.entrySet();
        Iterator<Map.Entry<Integer, LocationBean>> it = set.iterator();
        LogUtils.e("getChunkCurrentKey mChunkLocationData.size() = "+mChunkLocationData.size());
        while (it.hasNext()) {
            Map.Entry<Integer, LocationBean> entry = it.next();
            LocationBean value = entry.getValue();
            // Bounds are inclusive on all four sides. HashMap order decides which chunk wins when
            // rectangles overlap, and when none contains the dot the previous chunk and numberData
            // stay selected.
            if ((dot.ab_x >= value.x0)) {
                if ((dot.ab_y >= value.y0)) {
                    if ((dot.ab_x <= value.x1)) {
                        if ((dot.ab_y <= value.y1)) {

                            chunkCurrentLocationBean = value;
                            chunkCurrentKey = entry.getKey();
                            numberData = mChunkNumberData.get(chunkCurrentKey);
                            LogUtils.e("监控大区域   最终获取到----------"+"获取到的  ---- >  大区域的id ==> "+chunkCurrentKey);

                            break;

                        }
                    }
                }
            }
        }


    }
    public void setPageChunkCurrentKey(int index) {
        LogUtils.e("监控大区域 设置大区域  setPageChunkCurrentKey  ---- >  大区域的id ==> "+index);
        chunkCurrentKey = index;
        numberData = mChunkNumberData.get(index);
        chunkCurrentLocationBean = mChunkLocationData.get(index);
    }




    public void getNextCurrentKey(Dot dot) {
        // Resets first so that a dot outside every location leaves currentKey at -1.
        currentKey = -1;
        currentLocationBean = null;

        Set<Map.Entry<String, LocationBean>> set = mLocationData.entrySet();
        Iterator<Map.Entry<String, LocationBean>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, LocationBean> entry = it.next();
            LocationBean value = entry.getValue();
            Log.i(TAG, "getNextCurrentKey: dot.ab_x=" + dot.ab_x + "//dot.ab_y=" + dot.ab_y);
            if ((dot.ab_x >= value.x0) && (dot.ab_y >= value.y0) && (dot.ab_x <= value.x1) && (dot.ab_y <= value.y1)) {

                currentLocationBean = value;
                String[] split = entry.getKey().split("-");
                // Keys must contain "-", or split[1] throws; the part after it is parsed as a
                // double and truncated, so "p-3" gives 3 and "p-2.7" gives 2.
                currentKey = Double.valueOf(split[1]).intValue();
                Log.e(TAG, "绘制的时候调用getNextCurrentKey: key=" + entry.getKey() + "//currentKey=" + currentKey);
                break;
            }
        }

    }


    /**
     * 点在位置内
     */
    public void downDotAddLocation() {
        // An empty dot list is not turned into a stroke here, unlike in downDotOtherLocation.
        if (cacheDotList.size() > 0) {
            List<Dot> dotList = new ArrayList<>();
            dotList.addAll(cacheDotList);
            cacheStrokes.add(dotList);
        }
        cacheDotList.clear();
    }

    /**
     * 笔放下  点在焦点之外
     */
    public void downDotOtherLocation() {
        // Closes the current dots as a stroke even when the list is empty, and files all cached
        // strokes under currentKey, which may be -1; both caches are left as they are.
        List<Dot> dotList = new ArrayList<>();
        dotList.addAll(cacheDotList);
        cacheStrokes.add(dotList);

        List<List<Dot>> lists = new ArrayList<>();
        guarantee();
        if (numberData.containsKey(currentKey)) {
            lists.addAll(numberData.get(currentKey));
        }
        lists.addAll(cacheStrokes);

        numberData.put(currentKey, lists);
        LogUtils.i("downDotOtherLocation" + currentKey + "11 存储完毕");
    }

    /**
     * 确保当前大区域有笔迹数据表
     */
    private void guarantee(){
        // Falls back to the selected chunk's map, then creates one and registers it under
        // chunkCurrentKey, which may itself be -1.
        if (numberData == null){
            numberData = mChunkNumberData.get(chunkCurrentKey);
        }
        if (numberData == null){
            numberData = new HashMap<>();
            mChunkNumberData.put(chunkCurrentKey,numberData);
        }
    }

    /**
     * 最后一个点设为抬笔 保存数据
     */
    public void moveDotOtherLocation() {
        // Needs at least one cached dot, since an empty list makes get(-1) throw; marking the last
        // dot PEN_UP ends the stroke before it is stored.
        cacheDotList.get(cacheDotList.size() - 1).type = Dot.DotType.PEN_UP;
        List<Dot> dotList = new ArrayList<>();
        dotList.addAll(cacheDotList);
        cacheStrokes.add(dotList);

        List<List<Dot>> lists = new ArrayList<>();

        guarantee();
        if (numberData.containsKey(currentKey)) {
            lists.addAll(numberData.get(currentKey));
        }
        lists.addAll(cacheStrokes);

        numberData.put(currentKey, lists);
        LogUtils.i("moveDotOtherLocation" + currentKey + "22 存储完毕");
        // Only the strokes cache is cleared here; cacheDotList keeps its dots.
        cacheStrokes.clear();
    }

    public void clearCacheDot() {
        cacheDotList.clear();
        cacheStrokes.clear();
    }
}
