/*
 * Reply of the praktijk endpoint. The praktijk itself sits under the JSON key data.
 */
package weldetro.netpoint.weldetro.api.Data.Response.Praktijk;

import weldetro.netpoint.weldetro.api.Data.PraktijkData;

public class PraktijkDataResponse {
    private PraktijkData data;

    public PraktijkData getData() {
        return data;
    }
}
