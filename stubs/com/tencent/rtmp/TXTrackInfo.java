// Stand-in for the Tencent LiteAV SDK (not on Maven Central): only the track-info type the player observer names.
package com.tencent.rtmp;

/** Describes one video, audio or subtitle track of a stream. The stand-in player has no tracks to report. */
public class TXTrackInfo {
}
