package weldetro.netpoint.weldetro.api.Data;

/**
 * The praktijk the app is linked to: its token and the data the API gave for it.
 */
public class ActivePraktijk {
    private String token;
    private PraktijkData praktijkData;

    public ActivePraktijk(String token, PraktijkData praktijkData) {
        this.token = token;
        this.praktijkData = praktijkData;
    }

    public String getToken() {
        return token;
    }

    public PraktijkData getPraktijkData() {
        return praktijkData;
    }
}
