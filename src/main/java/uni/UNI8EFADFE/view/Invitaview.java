/*
 * Callback pair that receives either an Invitabean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Invitabean;

public interface Invitaview {
    void showDataInvita(Invitabean invitabean);
    void showDataInvitaError(Errorbean errorbean);
}
