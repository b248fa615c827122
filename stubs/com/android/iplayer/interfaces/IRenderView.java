// Stand-in for the iPlayer library (not on Maven Central): a custom render surface an app may supply.
package com.android.iplayer.interfaces;

/** A render surface. The stand-in player draws nothing, so it never asks for one. */
public interface IRenderView {
}
