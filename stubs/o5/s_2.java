// Stand-in for the cast SDK's media load task: loads one media item on the client's receiver.
package o5;

public class s_2 implements Runnable {
    final g client;
    final m5.i_2 request;

    public s_2(g client, m5.i_2 request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        m5.m_2 item = new m5.m_2(request.media, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        client.q(new m5.m_2[]{item}, 0, 0, null);
    }
}
