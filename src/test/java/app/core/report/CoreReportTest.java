/*
 * Checks how the core report code fills in and judges version info, and how it picks a device id,
 * with Robolectric supplying the application and its package manager. The reporter takes the
 * version name and code from the installed package only when the report data lacks them. It
 * otherwise returns the data's values unchanged. DeviceIdStore prefers the reporter's user id and
 * falls back to its stored id when that id is empty, null or "0".
 */
package app.core.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.CoreConfig;
import app.core.TestReportData;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoreReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void versionInfoComesFromPackageWhenMissingAndIsKeptWhenPresent() {
        // Robolectric's mutable PackageInfo is what the package manager returns for this app, so
        // the reporter reads "2.1" and 21 as the installed version.
        PackageInfo pkg = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        pkg.versionName = "2.1";
        pkg.versionCode = 21;
        CoreConfig.init(app, new TestReportData("u"));
        assertTrue(CoreConfig.isInitialized());
        Map<String, Object> info = CoreConfig.getReporter().getVersionInfo();
        assertEquals("2.1", info.get("version_name"));
        assertEquals(21, info.get("version_code"));
        // With no update code in the data, update_version_code takes the same package versionCode
        // as version_code.
        assertEquals(21, info.get("update_version_code"));

        TestReportData data = new TestReportData("u");
        data.payload.put("version_name", "9.0");
        data.payload.put("version_code", 90);
        data.payload.put("update_version_code", 91);
        // The copy is taken before init, so the assertion compares the result with exactly what
        // was supplied even if the payload map is written to later.
        Map<String, Object> given = new HashMap<>(data.payload);
        // Calling init a second time replaces the report data, so the reporter now sees the
        // supplied version fields.
        CoreConfig.init(app, data);
        assertEquals(given, CoreConfig.getReporter().getVersionInfo());
    }

    @Test
    public void versionInfoIsMissingWithoutANameOrEitherCode() {
        assertTrue(VersionInfoProvider.isVersionInfoMissing(null));
        Map<String, Object> info = new HashMap<>();
        assertTrue(VersionInfoProvider.isVersionInfoMissing(info));
        // "app_version" counts as a name just as "version_name" does; info is complete only with a
        // name and both codes.
        info.put("app_version", "1");
        info.put("version_code", 1);
        info.put("update_version_code", 1);
        assertFalse(VersionInfoProvider.isVersionInfoMissing(info));
        info.remove("app_version");
        assertTrue(VersionInfoProvider.isVersionInfoMissing(info));
        info.put("version_name", "1");
        assertFalse(VersionInfoProvider.isVersionInfoMissing(info));
        // Dropping update_version_code makes info missing again, so both codes are required, not
        // either one.
        info.remove("update_version_code");
        assertTrue(VersionInfoProvider.isVersionInfoMissing(info));
    }

    @Test
    public void deviceIdStoreStoresIdAndReporterIdWins() {
        TestReportData data = new TestReportData("0");
        CoreConfig.init(app, data);
        DeviceIdStore store = new DeviceIdStore(app);
        // Nothing is stored yet, so the reporter's "0" is what comes back.
        assertEquals("0", store.getDeviceId());
        store.setDeviceId("dev-7");
        // Once an id is stored it beats the reporter's "0"; a real user id set afterwards beats
        // the stored one.
        assertEquals("dev-7", store.getDeviceId());
        data.userId = "user-3";
        assertEquals("user-3", store.getDeviceId());
    }

    @Test
    public void emptyReporterIdFallsBackToStoredId() {
        TestReportData data = new TestReportData("");
        CoreConfig.init(app, data);
        DeviceIdStore store = new DeviceIdStore(app);
        store.setDeviceId("dev-8");
        assertEquals("dev-8", store.getDeviceId());
        data.userId = null;
        assertEquals("dev-8", store.getDeviceId());
    }
}
