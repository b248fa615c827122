/*
 * Callback contract for a CreateorderBean result, with failures split between an Errorbean method
 * and the String-based ShowHttpError.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.CreateorderBean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface Createorderview {
    void Showcreateview(CreateorderBean bean);
    void ShowcreateviewError(Errorbean errorbean);
    void ShowHttpError(String error);
}
