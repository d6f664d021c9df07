/*
 * Tests the catalogue sync run by TxtDownService against a server rooted in a temporary folder.
 * The first test serves a 250-row CSV and two switch files over a seeded old row. It checks that
 * the catalogue is replaced, the malformed row dropped and the interaction switch turned off. The
 * second serves an empty folder and checks that the old row survives. Each test restores the
 * sample proxy and the global state it changed in finally.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;

import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.service.TxtDownService;
import com.wb.qmpt.adv.AdvSwitchConfig;

import contentserver.ContentServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects every String posted on the default EventBus while it is registered, so the test can
     * see which signals the service sent.
     */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(String action) {
            posted.add(action);
        }
    }

    @Test
    public void syncReplacesCatalogueInBatchesSkipsMalformedAndAppliesSwitch() throws Exception {
        Path dir = folder.getRoot().toPath();
        StringBuilder csv = new StringBuilder("类型,标签,图片\n");
        for (int i = 0; i < 250; i++) {
            // Row 120 has only a type and a URL, so it is malformed; every other row gets type0 to
            // type2 from i mod 3 and its own label.
            csv.append(i == 120 ? "猫咪," : "type" + i % 3 + ",label" + i + ",").append("http://cdn.appdata.example/").append(i).append(".png\n");
        }
        Files.write(dir.resolve("biaoqingbaotouxiang.csv"), csv.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("biaoqingbaotouxiangjiliguanggao.txt"), "1".getBytes());
        // One switch file holds 1 and the other holds 0 padded with a space and a newline; the
        // wait below expects getStatusInteraction to end false.
        Files.write(dir.resolve("biaoqingbaotouxiangchapingguanggao.txt"), " 0\n".getBytes());
        // A pre-existing row that a successful sync must remove.
        TestSupport.storeImages(new ImageUrlModel("old", "old", "http://cdn.appdata.example/old.png"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        // As the proxy, this server routes the service's requests to the temporary folder instead
        // of the sample files.
        ContentServer server = new ContentServer(dir).useAsProxy();
        try {
            Robolectric.buildService(TxtDownService.class).create();
            // Finishes once the reload event has been posted and the interaction switch is off.
            TestSupport.await(() -> events.posted.contains("homeCategoryData") && !AdvSwitchConfig.getStatusInteraction());
            List<ImageUrlModel> stored = DaoUtilsStore.getInstance().getUrlUtils().query(null);
            // 250 rows minus the malformed one, and the old row is gone.
            assertEquals(249, stored.size());
            assertEquals("label0", stored.get(0).getLabelName());
            // Index 248 is i = 249, because row 120 was skipped; 249 mod 3 = 0 gives type0, so
            // stored order follows the CSV.
            assertEquals("type0", stored.get(248).getTypeName());
            assertEquals("http://cdn.appdata.example/249.png", stored.get(248).getUrl());
        } finally {
            server.stop();
            TestSupport.SAMPLE_SERVER.useAsProxy();
            EventBus.getDefault().unregister(events);
            // The switch is global, so it is turned back on for later tests.
            AdvSwitchConfig.setStatusInteraction(true);
        }
    }

    @Test
    public void failedSyncKeepsTheStoredCatalogue() throws Exception {
        TestSupport.storeImages(new ImageUrlModel("old", "old", "http://cdn.appdata.example/old.png"));
        ContentServer empty = new ContentServer(folder.getRoot().toPath()).useAsProxy();
        // IO-scheduled work runs inline on the calling thread, so the failing download completes
        // within the wait.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Robolectric.buildService(TxtDownService.class).create();
            // The seeded row is the only one left, because a failed download must not clear the
            // catalogue.
            TestSupport.await(() -> DaoUtilsStore.getInstance().getUrlUtils().query(null).size() == 1);
        } finally {
            // Reset so that later tests get the normal IO scheduler back.
            RxJavaPlugins.reset();
            empty.stop();
            TestSupport.SAMPLE_SERVER.useAsProxy();
        }
    }
}
