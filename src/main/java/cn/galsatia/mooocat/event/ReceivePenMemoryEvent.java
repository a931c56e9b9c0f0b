/*
 * Carries the free-memory value that MyTqlListener gets from onReceivePenMemory.
 */
package cn.galsatia.mooocat.event;

//设备显示内存状况
public class ReceivePenMemoryEvent {

    public int memory;

    public ReceivePenMemoryEvent(int memory) {
        this.memory = memory;
    }
}
