/*
 * Exercises the app's API calls against the Server from AppHost: a MainViewModel category fetch, a
 * multipart sticker upload through RetrofitInstance, and a user lookup sent to an address where
 * the test expects failure. Each test starts its request, then polls with AppHost.idleUntil until
 * a LiveData value or an AtomicReference filled by the callback is set. It then compares the
 * outcome with the Server's stored packs and files, or checks which callback ran.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.b_2;
import ch.d_2;
import ch.y_2;
import mg.d0_2;
import mg.w_2;
import mg.x_2;
import server.Server;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerInfoModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

/** The app's network layer against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void categoryCallDeliversThatCategorysPacksToItsLiveData() throws Exception {
        Server server = AppHost.server();
        MainViewModel model = new MainViewModel();
        model.init();
        model.getLoveSticker();
        // The LiveData stays null until the reply is delivered, so the first value ends the wait.
        AppHost.idleUntil(() -> model.getLoveStickerMutableLiveData.getValue() != null);

        // Both lists are sorted by name, so reply order does not matter. The expected names are
        // the server's "love" packs whose privateSticker is the string "false".
        List<String> got = model.getLoveStickerMutableLiveData.getValue().getData().stream()
                .map(DataGetSticker::getStickerName).sorted().collect(Collectors.toList());
        List<String> want = server.packs().stream().filter(p -> p.category.equals("love") && p.privateSticker.equals("false"))
                .map(p -> p.stickerName).sorted().collect(Collectors.toList());
        // A non-empty expectation keeps the comparison from passing on two empty lists.
        assertTrue(!want.isEmpty());
        assertEquals(want, got);
    }

    @Test
    public void uploadStoresTheFilesAndAnswersWithTheirNames() throws Exception {
        Server server = AppHost.server();
        List<x_2.c_2> parts = new ArrayList<>();
        // addSticker takes thirty sticker slots, so the list gets thirty nulls and only the first
        // three are replaced by files.
        for (int i = 1; i <= 30; i++) {
            parts.add(null);
        }
        for (int i = 1; i <= 3; i++) {
            File file = File.createTempFile("sticker", ".webp");
            // Each file holds distinct text, "webp 1" to "webp 3", so each stored file can be
            // matched to its slot later.
            Files.write(file.toPath(), ("webp " + i).getBytes());
            parts.set(i - 1, x_2.c_2.a("sticker" + i, "sticker" + i + ".webp", d0_2.c(w_2.f.b("image/*"), file)));
        }
        // The five plain-text parts after the thirty slots carry the pack's other fields.
        w_2 text = w_2.f.b("text/plain");
        b_2<StickerInfoModelClass> call = new RetrofitInstance().retrofitAPI.addSticker(parts.get(0), parts.get(1), parts.get(2),
                parts.get(3), parts.get(4), parts.get(5), parts.get(6), parts.get(7), parts.get(8), parts.get(9), parts.get(10),
                parts.get(11), parts.get(12), parts.get(13), parts.get(14), parts.get(15), parts.get(16), parts.get(17),
                parts.get(18), parts.get(19), parts.get(20), parts.get(21), parts.get(22), parts.get(23), parts.get(24),
                parts.get(25), parts.get(26), parts.get(27), parts.get(28), parts.get(29), d0_2.d(text, "u1"),
                d0_2.d(text, "Upload Test"), d0_2.d(text, "love"), d0_2.d(text, "false"), d0_2.d(text, "true"));
        AtomicReference<y_2<StickerInfoModelClass>> answer = new AtomicReference<>();
        // The response override stores the reply for the poll below, and the failure override
        // fails the test from the callback.
        call.p(new d_2<StickerInfoModelClass>() {
            @Override
            public void a(b_2<StickerInfoModelClass> c, y_2<StickerInfoModelClass> response) {
                answer.set(response);
            }

            @Override
            public void b(b_2<StickerInfoModelClass> c, Throwable t) {
                throw new AssertionError(t);
            }
        });
        AppHost.idleUntil(() -> answer.get() != null);

        DataGetSticker pack = answer.get().b.getData();
        assertEquals("Upload Test", pack.getStickerName());
        assertEquals(3, pack.getStickers().size());
        for (int i = 0; i < 3; i++) {
            String name = pack.getStickers().get(i).getStickerUrl();
            // Each sticker URL in the reply names a file under the server's stickers folder whose
            // contents follow slot order.
            assertEquals("webp " + (i + 1), new String(Files.readAllBytes(server.folder().resolve("stickers").resolve(name))));
        }
        // The reply's URL list must equal the server's own record of the same pack.
        assertEquals(pack.getStickers().stream().map(StickerList::getStickerUrl).collect(Collectors.toList()),
                server.pack(pack.getStickersId()).stickers.stream().map(s -> s.stickerUrl).collect(Collectors.toList()));
    }

    @Test
    public void failedRequestReachesTheFailureCallback() throws Exception {
        AppHost.server();
        // The current base address is saved for restoring. System.setProperty rejects a null
        // value, so the finally block needs a non-null value here.
        String serverUrl = System.getProperty("stickers.server");
        // Port 1 on the loopback address, where the test expects the request to fail.
        System.setProperty("stickers.server", "http://127.0.0.1:1/");
        AtomicReference<Throwable> failure = new AtomicReference<>();
        AtomicReference<y_2<GetUserModelClass>> response = new AtomicReference<>();
        try {
            new RetrofitInstance().retrofitAPI.getUserByGoogleId("a@example.com").p(new d_2<GetUserModelClass>() {
                @Override
                public void a(b_2<GetUserModelClass> c, y_2<GetUserModelClass> r) {
                    response.set(r);
                }

                @Override
                public void b(b_2<GetUserModelClass> c, Throwable t) {
                    failure.set(t);
                }
            });
        } finally {
            // The restore runs right after the call is started and before waiting, so later tests
            // see the original address.
            System.setProperty("stickers.server", serverUrl);
        }
        AppHost.idleUntil(() -> failure.get() != null);
        assertNotNull(failure.get());
        // An empty response slot shows that only the failure callback ran.
        assertNull(response.get());
    }
}
