// Stand-in for the Aliyun player SDK (not on Maven Central): kinds of info events.
package com.aliyun.player.bean;

public enum InfoCode {
    /** The playback position, in ms, in the extra value. */
    CurrentPosition,
    /** How far the media is buffered, in ms, in the extra value. */
    BufferedPosition,
    /** The player fell back from hardware to software decoding. */
    SwitchToSoftwareVideoDecoder
}
