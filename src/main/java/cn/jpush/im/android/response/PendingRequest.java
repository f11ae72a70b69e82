/*
 * Pairs a request with its remaining timeout in milliseconds and the number of retries made so
 * far.
 */
package cn.jpush.im.android.response;

import cn.jpush.base.protocol.packet.Request;

final class PendingRequest {

    int retryCount = 0;
    int timeout;
    Request request;

    public PendingRequest(Request rq, int millis) {
        this.request = rq;
        this.timeout = millis;
    }

    /**
     * Each retry takes 10000 from the timeout: 30000 becomes 20000, with a count of 1.
     */
    public final void retry() {
        this.timeout -= 10000;
        this.retryCount++;
    }

    @Override
    public final String toString() {
        return "[Requesting] - timeout:" + this.timeout + ", times:" + this.retryCount + ", request:" + this.request.toString();
    }
}
