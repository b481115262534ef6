package com.global.video.vcall.Live_Video;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Signaling side of a call. Only its parameters are used: SSGRoomParametersFetcher builds them and
 * SSGCallActivity shows them.
 */
public interface SSGRTCClient {

    /** The room's parameters as the fetcher hands them over. */
    class SignalingParameters {
        /**
         * SSGCallActivity lists every entry here; an empty list shows an empty server line.
         */
        public final List<PeerConnection.IceServer> iceServers;
        /**
         * True when this side places the call, false when it answers.
         */
        public final boolean initiator;
        public final String clientId;
        public final String wssUrl;
        public final String wssPostUrl;
        public final SessionDescription offerSdp;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator,
                                   String clientId, String wssUrl, String wssPostUrl,
                                   SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
            // The fields are final, but the lists are stored as passed in, so the caller's later
            // changes to them show through.
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.clientId = clientId;
            this.wssUrl = wssUrl;
            this.wssPostUrl = wssPostUrl;
            this.offerSdp = offerSdp;
            this.iceCandidates = iceCandidates;
        }
    }
}
