/*
 * Paged load contract; Lnvitapresnter puts both numbers in the URL query.
 */
package uni.UNI8EFADFE.presenter;

public interface Invitapresnter {
    void loadData(int pageNum,int pageSize);
}
