package app.ui.state;

import app.remote.RemoteRepository;

import com.ellano.app.model.astrologyData.TeldetraData;
import com.ellano.app.utils.SingleLiveEvent;

import network.BaseApiClient;

/**
 * Holds the repository it was given; the reference cannot change after construction.
 */
public final class ContentState extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository state;
    /**
     * The teldetra who answered the last fetched question; QuestionAnswerViewModel hands this
     * same object on as its dataSource.
     */
    public final SingleLiveEvent<TeldetraData> dataSource = new SingleLiveEvent<>();

    public ContentState(RemoteRepository remoteRepository) {
        this.state = remoteRepository;
    }
}
