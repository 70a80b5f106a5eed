/*
 * Buffers up to sixteen connection states between the stream and their reader; a sender suspends
 * while the buffer is full.
 */
package device.signal

import kotlinx.coroutines.channels.Channel

/** Where the device stream's connection states are handed on; up to 16 wait for the reader. */
class DeviceNudgeTarget {
    @JvmField val channel = Channel<DeviceConnectionState>(16)
}
