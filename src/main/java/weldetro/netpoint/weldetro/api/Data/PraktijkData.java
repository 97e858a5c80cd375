package weldetro.netpoint.weldetro.api.Data;

import java.util.List;

/**
 * A praktijk's name and the modules it offers, as the API gives them.
 */
public class PraktijkData {
    private String name;
    private List<String> modules;

    public String getName() {
        return name;
    }

    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }
}
