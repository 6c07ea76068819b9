package app.network;

/**
 * One row of the network contact list; both fields may be null if never set.
 */
public class NetworkItem {
    // 아이템의 개별 구조 설계
    // 네트워크에서는 이름과 번호
    public String name;
    public String phone;

    public NetworkItem() {
    }
}
