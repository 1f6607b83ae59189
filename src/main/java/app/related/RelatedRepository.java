/*
 * Enqueues get_related with the given answer. The reply goes to a RelatedResponseCallback that
 * holds this repository and the listener, and loadRelated returns before it arrives.
 */
package app.related;

import app.network.api.ApiClient;
import app.network.api.ApiService;

/**
 * Loads the questions whose answer matches a given answer.
 */
public class RelatedRepository {

    public interface RelatedListener {
    }

    public void loadRelated(String answer, RelatedListener listener) {
        ApiClient.getClient().create(ApiService.class).get_related("YOUR_API_KEY", answer)
                .enqueue(new RelatedResponseCallback(this, listener));
    }
}
