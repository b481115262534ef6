/*
 * Builds WebRTC signaling parameters locally instead of fetching them. makeRequest reads the ICE
 * server URL, its credentials, the initiator flag and wsUrl from SSGStaticVar. It then picks a
 * random room id and hands the result synchronously to the events callback, so SSGStaticVar must
 * be filled first.
 */
package com.global.video.vcall.Live_Video;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.webrtc.PeerConnection;

public class SSGRoomParametersFetcher {
    public final RoomParametersFetcherEvents events;

    public interface RoomParametersFetcherEvents {
        void onSignalingParametersReady(final SSGRTCClient.SignalingParameters params);
    }

    public SSGRoomParametersFetcher(String roomUrl, String roomMessage, final RoomParametersFetcherEvents events) {
        this.events = events;
    }

    public void makeRequest() {
       List<PeerConnection.IceServer> iceServers = new LinkedList<>();
        String iceUrl = SSGStaticVar.turn;
        iceServers.add(new PeerConnection.IceServer(iceUrl, SSGStaticVar.user, SSGStaticVar.pass));

        Random rand = new SecureRandom();
        // nextInt(37964929) yields 0 to 37964928, so room ids run from 111476 to 38076404. Ids are
        // not checked for reuse, so two calls can give the same room.
        int rand1 = rand.nextInt(37964929) + 111476;

        final String roomId = "" + rand1;

        SSGRTCClient.SignalingParameters params = new SSGRTCClient.SignalingParameters(
                iceServers, SSGStaticVar.initiatorcheck,  roomId, SSGStaticVar.wsUrl,"http://abSkas7a7.google7a.com", null,null);
        events.onSignalingParametersReady(params);
    }
}
