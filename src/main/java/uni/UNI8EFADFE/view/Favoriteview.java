/*
 * Callback contract with two success/error pairs, one for a Favoritebean and one for a Faupbean;
 * the Faupbean pair is showUpdata with showUpdataError.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Faupbean;
import uni.UNI8EFADFE.bean.Favoritebean;

public interface Favoriteview {
    void showUpdata(Faupbean faupbean);
    void showFavoriteData(Favoritebean favoritebean);
    void showFavoriteError(Errorbean errorbean);
    void showUpdataError(Errorbean errorbean);
}
