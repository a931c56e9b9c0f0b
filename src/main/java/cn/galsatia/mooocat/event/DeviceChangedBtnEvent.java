/*
 * Holds a single pen-connected flag, set in the constructor and changeable later through its
 * setter, for the receivers of this event.
 */
package cn.galsatia.mooocat.event;

public class DeviceChangedBtnEvent {
    private boolean isPenConnected;


    public boolean isPenConnected() {
        return isPenConnected;
    }

    public void setPenConnected(boolean penConnected) {
        this.isPenConnected = penConnected;
    }


    public DeviceChangedBtnEvent(boolean isPenConnected) {
        this.isPenConnected = isPenConnected;
    }
}
