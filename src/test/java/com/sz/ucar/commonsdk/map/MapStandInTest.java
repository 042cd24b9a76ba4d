/*
 * Drives the map module's location, map-view and reverse-geocode paths under Robolectric using
 * static test hooks on the location client and geocode search. Each test either plants a result
 * through a static setter or leaves it null, makes the call, and then idles the main looper so
 * posted callbacks run before the assertions. setUp calls the inherited agreePrivacy before any
 * map call, and tearDown resets both hooks. This keeps a planted fix or address from carrying over
 * into whichever test runs next.
 */
package com.sz.ucar.commonsdk.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import app.map.factory.MapFactory;
import app.map.ui.MapUiHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.sz.ucar.commonsdk.map.amap.geocode.GeocodeAddress;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.MapHost;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocodeCallback;
import com.sz.ucar.commonsdk.map.common.shape.IPolygon;
import com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions;
import com.sz.ucar.commonsdk.map.location.rxlocation.LocationException;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class MapStandInTest extends HttpTestSupport {

    @Before
    public void setUp() {
        // Runs before each test, ahead of every location, map or geocode call the test makes.
        agreePrivacy();
    }

    @After
    public void tearDown() {
        // Both hooks are static, so resetting them to null is what lets
        // noFixFailsWithLocationException see no fix even when it runs after the test that plants
        // one.
        AMapLocationClient.setTestLocation(null);
        GeocodeSearch.setTestAddress(null);
    }

    /**
     * RxLocation.getLocation (the one-shot fix the attendance screens ask for) goes through
     * MapFactory's AMapLocator to the location stand-in and back as a LocationResult: latitude is
     * the latitude, longitude the longitude, city the city; then it completes.
     */
    @Test
    public void oneShotLocationReportsTheFixAndCompletes() {
        AMapLocation fix = new AMapLocation("test");
        fix.setLatitude(39.97);
        fix.setLongitude(116.33);
        fix.setProvince("北京市");
        fix.setCity("北京");
        fix.setCityCode("010");
        fix.setAddress("海淀区");
        // The fix is planted before subscribing so the client answers with it. Province is set but
        // never asserted.
        AMapLocationClient.setTestLocation(fix);

        TestObserver<LocationResult> observer = RxLocation.getLocation().test();
        // Idling drains whatever was posted to the main looper, and the observer is inspected only
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertComplete();
        observer.assertValueCount(1);
        LocationResult result = observer.values().get(0);
        // A 1e-9 delta compares the doubles, so 39.97 must come back exactly as set, with no
        // rounding.
        assertEquals(39.97, result.getLatitude(), 1e-9);
        assertEquals(116.33, result.getLongitude(), 1e-9);
        assertEquals("北京", result.getCity());
        assertEquals("010", result.getCityCode());
        assertEquals("海淀区", result.getAddress());
    }

    /**
     * With no fix the one-shot location fails with LocationException "定位失败".
     */
    @Test
    public void noFixFailsWithLocationException() {
        // No fix is planted here, and tearDown guarantees the hook is null whatever order the
        // tests run in.
        TestObserver<LocationResult> observer = RxLocation.getLocation().test();
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertError(LocationException.class);
        // The cast is safe only because assertError has already checked the first error's type.
        assertEquals("定位失败", ((LocationException) observer.errors().get(0)).getMsg());
    }

    /**
     * The map host MapFactory builds reports its map loaded once created, and a polygon drawn
     * through the factory's options keeps its points, fill colour and stroke colour apart.
     */
    @Test
    public void mapLoadsAndDrawsPolygonWithItsColours() {
        // The controller is read before onCreate, so getMap must already return a non-null map on
        // a freshly built host.
        MapHost host = MapFactory.getInstance().createMapView(RuntimeEnvironment.getApplication(), false);
        MapController map = host.getMap();
        assertNotNull(map);
        final boolean[] loaded = {false};
        // The listener is registered before onCreate so a load event fired during creation or the
        // following idle is not missed. The one-element array lets the lambda write the flag.
        map.setOnMapLoadedListener(() -> loaded[0] = true);
        host.onCreate(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);

        List<ILatLng> points = Arrays.asList(new ILatLng(39.0, 116.0), new ILatLng(39.1, 116.0), new ILatLng(39.1, 116.1));
        IPolygonOptions options = MapFactory.getInstance().createPolygon();
        options.setPoints(points);
        options.setFillColor(Color.RED);
        options.setStrokeColor(Color.BLUE);
        // The getters are checked on the options before drawing, to show fill and stroke are
        // stored separately rather than sharing one field.
        assertEquals(Color.RED, options.getFillColor());
        assertEquals(Color.BLUE, options.getStrokeColor());

        // Index 2 is the third point, (39.1, 116.1), so matching it shows the drawn polygon kept
        // both the count and the order of the given points.
        IPolygon polygon = map.addPolygon(options);
        List<ILatLng> drawn = polygon.getPoints();
        assertEquals(3, drawn.size());
        assertEquals(39.1, drawn.get(2).latitude, 1e-9);
        assertEquals(116.1, drawn.get(2).longitude, 1e-9);
    }

    /**
     * MapUiHelper.initOverlay reverse-geocodes the point through the geocoder stand-in: the given
     * address comes back as GeocodeAddress for that point; without one the callback fails.
     */
    @Test
    public void reverseGeocodeAnswersFromTheGivenAddress() {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setDistrict("海淀区");
        address.setFormatAddress("北京市海淀区中关村");
        address.setCityCode("010");
        GeocodeSearch.setTestAddress(address);

        // One-element arrays let the anonymous callback record which of its two methods ran and
        // with what.
        final GeocodeAddress[] answer = {null};
        final Integer[] failure = {null};
        ReverseGeocodeCallback callback = new ReverseGeocodeCallback() {
            @Override
            public void onSuccess(GeocodeAddress addressInfo) {
                answer[0] = addressInfo;
            }

            @Override
            public void onFailure(int errorCode) {
                failure[0] = errorCode;
            }
        };
        MapUiHelper.initOverlay(RuntimeEnvironment.getApplication(), new ILatLng(39.98, 116.31), callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(answer[0]);
        assertNull(failure[0]);
        assertEquals("北京市海淀区中关村", answer[0].getAddress());
        assertEquals("海淀区", answer[0].getDistrict());
        assertEquals(39.98, answer[0].getLatitude(), 1e-9);

        // Clearing the address makes the second lookup fail. answer is reset but failure is not,
        // so the final checks show onSuccess was not called and onFailure stored NO_SERVICE.
        GeocodeSearch.setTestAddress(null);
        answer[0] = null;
        MapUiHelper.initOverlay(RuntimeEnvironment.getApplication(), new ILatLng(39.98, 116.31), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(answer[0]);
        // The code is boxed because failure holds an Integer, and assertEquals would otherwise
        // compare an int with an Integer.
        assertEquals(Integer.valueOf(GeocodeSearch.NO_SERVICE), failure[0]);
    }
}
