package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.SeedEquallyReversing;

import com.chute.sdk.v2.model.YelpQualityClinical;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Chute SDK's answer parser (not served): "data" holding an array becomes a
 * list answer of the model class, an object a single answer; an empty body gives null. Models
 * are built with their JSONObject constructor.
 */
public class LastPanningGateways_2<T> implements LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.YelpQualityClinical.Parser<T> {

    private final Class<?> model;

    public LastPanningGateways_2(Class<?> model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(String body) throws Exception {
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(body);
        Object data = json.opt("data");
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(model.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
            }
            return (T) new YelpQualityClinical.SdItalianRemoving<>(items);
        }
        if (data instanceof JSONObject) {
            return (T) new YelpQualityClinical.LastPanningGateways_2<>(model.getConstructor(JSONObject.class).newInstance(data));
        }
        return null;
    }
}
