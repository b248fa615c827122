/*
 * Callback contract with two success/error pairs, for an Advancebean result and an
 * AlipayResultbean result, each failure arriving as an Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Advancebean;
import uni.UNI8EFADFE.bean.AlipayResultbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface AdvanceView {
    void showAdvance(Advancebean bean);

    void showAdvanceError(Errorbean bean);

    /**
     * The Advancebean result has a second failure path that carries a plain String instead of an
     * Errorbean.
     */
    void showAdvanceHttpError(String error);

    void showResult(AlipayResultbean bean);

    void showResultError(Errorbean bean);
}
