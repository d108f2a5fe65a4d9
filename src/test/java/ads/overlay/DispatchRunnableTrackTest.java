/*
 * Checks two kinds of DispatchRunnable. Kind 7 prepares a TrackSource only once every sample queue
 * has a format, then builds track groups, audio/video flags and a timeline from the seek map, and
 * runs a third time to show preparation happens once. Kind 4 clears each sample buffer and the
 * parser holder of a MediaLoader.
 */
package ads.overlay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.ContainerParser;
import ads.FixedDurationTimeline;
import ads.MediaLoader;
import ads.SampleBuffer;
import ads.StreamFormat;
import ads.TrackQueue;
import ads.TrackSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTrackTest {

    @Test
    public void kind7PreparesOnceEveryTrackHasAFormat() {
        List<FixedDurationTimeline> timelines = new ArrayList<>();
        List<TrackSource> prepared = new ArrayList<>();
        TrackSource source = new TrackSource();
        // Records each timeline handed out and each prepared callback, so the counts below prove
        // one notification.
        source.sourceListener = (timeline, manifest) -> timelines.add(timeline);
        source.callback = prepared::add;
        source.seekMap = new TrackSource.SeekMap() {
            public long getDurationUs() { return 7_000_000; }
            public boolean isSeekable() { return true; }
        };
        source.tracksBuilt = true;
        TrackQueue video = new TrackQueue(), text = new TrackQueue(), audio = new TrackQueue();
        source.sampleQueues.put(0, video);
        source.sampleQueues.put(1, text);
        // Queue keys 0 to 2 fix the order of the groups and flags checked below, e.g. text at
        // index 1.
        source.sampleQueues.put(2, audio);
        video.format = new StreamFormat("video/avc");
        text.format = new StreamFormat("text/vtt");

        // One track still lacks its format: nothing happens yet.
        new DispatchRunnable(source, 7).run();
        assertFalse(source.prepared);
        // While a format is missing the load condition stays open and nothing is prepared.
        assertTrue(source.loadCondition.open);

        audio.format = new StreamFormat("audio/mp4a-latm");
        new DispatchRunnable(source, 7).run();
        // The repeat run must not prepare again; the single timeline and single callback below
        // check that.
        new DispatchRunnable(source, 7).run();

        assertTrue(source.prepared);
        assertFalse(source.loadCondition.open);
        assertEquals(7_000_000, source.durationUs);
        assertEquals(3, source.trackGroups.groups.length);
        // Group 1 holds the text queue's own format instance, not a copy.
        assertSame(text.format, source.trackGroups.groups[1].formats[0]);
        // Text is neither audio nor video, so only indexes 0 and 2 are true.
        assertArrayEquals(new boolean[] {true, false, true}, source.trackIsAudioVideo);
        assertTrue(source.hasAudioVideoTracks);
        assertEquals(3, source.trackEnabled.length);
        assertEquals(1, timelines.size());
        assertEquals(7_000_000, timelines.get(0).durationUs);
        assertEquals(List.of(source), prepared);
    }

    @Test
    public void defaultKindReleasesBuffersParserAndInput() {
        MediaLoader loader = new MediaLoader();
        SampleBuffer withSession = new SampleBuffer(), plain = new SampleBuffer();
        withSession.samples.add(new byte[] {1});
        withSession.upstreamFormat = new StreamFormat("video/avc");
        withSession.session = new Object();
        withSession.sessionData = new Object();
        loader.sampleBuffers = new SampleBuffer[] {withSession, plain};
        loader.parserHolder.parser = new ContainerParser();
        loader.parserHolder.input = new Object();

        // Kind 4 has no branch of its own here and takes the default release path; the plain
        // buffer, with nothing set, must pass through it too.
        new DispatchRunnable(loader, 4).run();

        assertTrue(withSession.samples.isEmpty());
        assertNull(withSession.upstreamFormat);
        assertNull(withSession.session);
        assertNull(withSession.sessionData);
        assertNull(loader.parserHolder.parser);
        assertNull(loader.parserHolder.input);
    }
}
