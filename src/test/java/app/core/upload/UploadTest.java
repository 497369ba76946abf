/*
 * Drives Uploader and UploadManager against a local CollectionServer that records every POST.
 * Crash and session upload URLs are read from two system properties, which are reset before each
 * test because some tests point them at a dead address. Background work runs on the WorkerHandlers
 * thread, whose Robolectric looper runs queued and delayed tasks only when a test idles it.
 * Payloads that could not be delivered stay as files under "npth_payloads" in the app's files
 * directory.
 */
package app.core.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.CoreConfig;
import app.core.TestReportData;
import app.core.report.WorkerHandlers;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import collector.CollectionServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private static final String CRASH = "app.core.crash_url";
    private static final String SESSION = "app.core.session_url";
    private static CollectionServer server;
    private static String downUrl;
    private final Application app = RuntimeEnvironment.getApplication();
    private TestReportData data;

    @BeforeClass
    public static void startServer() throws IOException {
        // A server is started and stopped at once to get an address that no longer accepts
        // connections, so posts sent there fail.
        CollectionServer down = CollectionServer.start();
        downUrl = down.url("/down");
        down.stop();
        server = CollectionServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the properties keeps later test classes in the same JVM from posting to this
        // stopped server.
        System.clearProperty(CRASH);
        System.clearProperty(SESSION);
    }

    @Before
    public void init() {
        System.setProperty(CRASH, server.url("/crash"));
        System.setProperty(SESSION, server.url("/session"));
        // Every post is expected to carry this "3.0" version name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.0";
        data = new TestReportData("dev-1");
        CoreConfig.init(app, data);
    }

    private static ShadowLooper worker() {
        // Shadowing the worker looper lets idle and idleFor run its pending and delayed tasks on
        // demand.
        return shadowOf(WorkerHandlers.getWorkerThread().getLooper());
    }

    private static CollectionServer.Post last() {
        List<CollectionServer.Post> posts = server.getPosts();
        // Throws if nothing has been posted yet, since index -1 is out of range.
        return posts.get(posts.size() - 1);
    }

    private File[] keptPayloads() {
        return new File(app.getFilesDir(), "npth_payloads").listFiles();
    }

    @Test
    public void startPostsStartReportAndStoresDeviceId() throws Exception {
        // Start queues the start report on the worker, so nothing is posted until the worker is
        // idled.
        Uploader.start(app);
        worker().idle();
        CollectionServer.Post post = last();
        assertEquals("/session", post.path);
        assertEquals("3.0", post.body.getString("version_name"));
        assertEquals("dev-1", post.body.getString("device_id"));
        assertEquals("session-1", post.body.getString("session_id"));
        // After start, the stored "dev-1" is kept even though the reporter now says "0".
        data.userId = "0";
        assertEquals("dev-1", CoreConfig.getUploader().getDeviceId());
    }

    @Test
    public void deviceIdTaskRunsAfterFailedReportAndPollsWhileIdIsEmptyOrZero() {
        // The session report fails here, and the reporter id is empty, which is the case in which
        // the device id task is expected to poll.
        System.setProperty(SESSION, downUrl);
        data.userId = "";
        Uploader.start(app);
        worker().idle();
        data.userId = "0";
        // Each idleFor advances the worker clock 15 seconds so delayed polls run; while the
        // reporter gives "0" no id is taken.
        worker().idleFor(Duration.ofSeconds(15));
        data.userId = "dev-2";
        worker().idleFor(Duration.ofSeconds(15));
        data.userId = "0";
        // The polled "dev-2" has been stored, so it wins over the reporter's later "0".
        assertEquals("dev-2", CoreConfig.getUploader().getDeviceId());
    }

    @Test
    public void startDoesNothingOutsideMainProcess() {
        // The only running process listed for this pid has a ":push" suffix, so the uploader sees
        // itself outside the main process.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.processName = app.getPackageName() + ":push";
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        int before = server.getPosts().size();
        Uploader.start(app);
        worker().idle();
        assertEquals(before, server.getPosts().size());
    }

    @Test
    public void uploadPostsDirectAndRemovesPayloadOnlyOnSuccess() throws Exception {
        // Upload posts at once without idling the worker, adds upload_scene "direct" to the body
        // and the version name to the query.
        UploadManager.getInstance().upload(new JSONObject().put("crash", "boom"));
        CollectionServer.Post post = last();
        assertEquals("/crash", post.path);
        assertEquals("boom", post.body.getString("crash"));
        assertEquals("direct", post.body.getString("upload_scene"));
        assertTrue(post.query, post.query.contains("version_name=3.0"));
        assertEquals(0, keptPayloads().length);

        // With the crash URL dead, the failed upload leaves its payload as one kept file.
        System.setProperty(CRASH, downUrl);
        UploadManager.getInstance().upload(new JSONObject().put("crash", "lost"));
        assertEquals(1, keptPayloads().length);
    }

    @Test
    public void uploadSyncKeepsPayloadAndReturnsItsKey() throws Exception {
        // The kept file is named by the returned key; an empty JSON object yields null and no key.
        String key = UploadManager.getInstance().uploadSync(new JSONObject().put("crash", "kept"));
        File[] kept = keptPayloads();
        assertEquals(1, kept.length);
        assertEquals(key, kept[0].getName());
        assertNull(UploadManager.getInstance().uploadSync(new JSONObject()));
    }

    @Test
    public void uploadInBackgroundPostsOnWorker() throws Exception {
        UploadManager.getInstance().uploadInBackground(new JSONObject().put("crash", "later"));
        // The post happens only after the worker is idled.
        worker().idle();
        assertEquals("later", last().body.getString("crash"));
        assertEquals("direct", last().body.getString("upload_scene"));
    }

    @Test
    public void sendFailsWhenServerCannotReadBody() {
        // The collection server rejects a body it cannot parse as JSON, so the result reports
        // failure.
        assertFalse(UploadHelper.send(server.url("/crash"), "not json").isSuccess());
    }
}
