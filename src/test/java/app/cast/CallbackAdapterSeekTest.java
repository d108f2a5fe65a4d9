/*
 * Builds an MPEG program stream by hand and checks how the seeker answers a target time. The
 * stream has pack headers (start code 00 00 01 BA) whose 90 kHz clock references mark 1 s, 2 s and
 * 3 s. A target before the first pack gives an overshoot, a target inside the stream gives the
 * pack to start from, and a target past the last pack gives an undershoot. A stream with no pack
 * gives NONE, and reset empties the seeker's buffer.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.DefaultDataInput;
import ads.ParsableBytes;
import ads.SeekResult;
import ads.TimestampAdjuster;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterSeekTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Byte offsets of the first and second pack start codes and of the end code, filled in by
     * stream() so the tests can check seek positions.
     */
    private int pack0, pack1, end;

    /** A program stream: junk, packs at SCR 1 s, 2 s and 3 s (stuffing, a system header, PES packets), then the end code. */
    private byte[] stream() {
        // Three leading bytes before the first start code make the seeker scan for it; the first
        // pack starts at offset 3.
        write(0xFF, 0x00, 0x47);
        pack0 = pack(90000, 2);
        // A system header (id 0xBB) whose 16-bit length of 6 is followed by six payload bytes,
        // then a four-byte video PES packet (id 0xE0).
        write(0, 0, 1, 0xBB, 0, 6, 1, 2, 3, 4, 5, 6);
        write(0, 0, 1, 0xE0, 0, 4, 9, 9, 9, 9);
        pack1 = pack(180000, 0);
        write(0, 0, 1, 0xC0, 0, 3, 7, 7, 7);
        pack(270000, 0);
        write(0, 0, 1, 0xE0, 0, 2, 8, 8);
        end = out.size();
        write(0, 0, 1, 0xB9);
        return out.toByteArray();
    }

    /**
     * Writes a pack header. The 33-bit clock value is split across its fields between marker bits,
     * with leading bits 01 for an MPEG-2 pack. A fixed mux rate follows, then a stuffing count in
     * the low three bits of the last byte and that many 0xFF bytes. For example, 90000 ticks at 90
     * kHz is 1 s. The return value is the header's start offset.
     */
    private int pack(long scr, int stuffing) {
        int at = out.size();
        write(0, 0, 1, 0xBA,
                (int) (0x44 | ((scr >> 30) & 7) << 3 | ((scr >> 28) & 3)), (int) (scr >> 20),
                (int) (((scr >> 15) & 0x1F) << 3 | 0x04 | ((scr >> 13) & 3)), (int) (scr >> 5),
                (int) ((scr & 0x1F) << 3 | 0x04), 0x01, 0x01, 0x89, 0xC3, 0xF8 | stuffing);
        for (int i = 0; i < stuffing; i++) write(0xFF);
        return at;
    }

    private void write(int... bytes) {
        for (int b : bytes) out.write(b);
    }

    private SeekResult seek(CallbackAdapter seeker, byte[] data, long targetUs) {
        return seeker.seekTo(new DefaultDataInput(data, 0), targetUs);
    }

    @Test
    public void seekWalksPacksAndAnswersOvershootFoundOrUndershoot() {
        byte[] data = stream();
        // With an adjuster offset of 0, each expected time is the clock value at 90 kHz: 90000
        // reads as 1_000_000 µs and 270000 as 3_000_000 µs.
        CallbackAdapter seeker = new CallbackAdapter(new TimestampAdjuster(0));

        // 0.5 s lies before the first pack at 1 s, so the answer is an overshoot that carries that
        // pack's time and input position 0.
        SeekResult before = seek(seeker, data, 500_000);
        assertEquals(SeekResult.OVERSHOOT, before.type);
        assertEquals(1_000_000, before.timestamp);
        assertEquals(0, before.position);

        // Between the 2 s and 3 s packs: the 2 s pack, just past its start code.
        SeekResult between = seek(seeker, data, 2_500_000);
        assertEquals(SeekResult.FOUND, between.type);
        // The position points four bytes past the pack's offset, just after its 00 00 01 BA start
        // code.
        assertEquals(pack1 + 4, between.position);

        // Within 0.1 s after a pack: that pack directly.
        assertEquals(pack0 + 4, seek(seeker, data, 1_050_000).position);

        // Past the last pack: its time, and the position where its packets end (at the end code).
        SeekResult after = seek(seeker, data, 10_000_000);
        assertEquals(SeekResult.UNDERSHOOT, after.type);
        assertEquals(3_000_000, after.timestamp);
        assertEquals(end, after.position);
    }

    @Test
    public void seekWithoutPacksAnswersNoneAndResetEmptiesBuffer() {
        CallbackAdapter seeker = new CallbackAdapter(new TimestampAdjuster(0));
        byte[] noPacks = new byte[300];
        noPacks[100] = 1;
        // 300 zero bytes with a single 1 contain no pack start code, so the seeker returns the
        // shared NONE instance.
        assertSame(SeekResult.NONE, seek(seeker, noPacks, 1_000_000));

        seeker.reset();
        // The adapter's state holds the parse buffer; after reset it has an empty array and limit
        // 0.
        ParsableBytes buffer = (ParsableBytes) seeker.state;
        assertEquals(0, buffer.data.length);
        assertEquals(0, buffer.limit);
    }
}
