// Stand-in for the XBanner library (com.stx.xhb.xbanner), which Maven Central does not serve.
package com.stx.xhb.xbanner.transformers;

/** Page switch animations. */
public enum Transformer {
    /** Plain horizontal slide. */
    Default
}
