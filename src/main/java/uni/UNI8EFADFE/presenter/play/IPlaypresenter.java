/*
 * Contract for series details in two variants, an episode's play URL and its ad request.
 */
package uni.UNI8EFADFE.presenter.play;

public interface IPlaypresenter {

    void loadData(int seriesId);

    void loadDataCus(int seriesId);

    void loadDataPlayurl(int seriesId,int episodeNum,int resolutionId,String seriesKey);

    void loadDataAd_add(int seriesId,int episodeNum,int resolutionId,String seriesKey);

}
