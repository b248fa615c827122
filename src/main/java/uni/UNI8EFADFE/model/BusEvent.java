package uni.UNI8EFADFE.model;

/**
 * EventBus message: code says what happened, name and id carry its data. MainActivity opens the
 * series id of code 9999; code 12 makes MineFragment reload.
 */
public class BusEvent {
    private int code;
    private String name;
    private Object id;

    public BusEvent(int code, String name, Object id) {
        this.code = code;
        this.name = name;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The series id, for the events that carry one; 0 for the others.
     */
    public int getId() {
        return id instanceof Number ? ((Number) id).intValue() : 0;
    }
}
