/*
 * Keeps a DeviceStreamHost together with a channel made once per holder and an events object built
 * from that same channel; active starts false.
 */
package device.signal;

import J5.S_2;
import J5.M_2;
import J5.T_2;
import v5.p_2;

public final class DeviceStreamHolder {
    public boolean active;
    public final DeviceStreamHost stream;
    public final S_2 channel;
    public final M_2 events;

    public DeviceStreamHolder(DeviceStreamHost stream) {
        p_2.f("stream", stream);
        this.stream = stream;
        this.channel = T_2.a(0, 16, null, 4);
        this.events = new M_2(this.channel);
    }
}
