package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alsavia.turningpoint.Home.Home;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void homeBuildsWithItsLayoutAndLoads() {
        host.signIn(1, 1, "t");
        Home home = host.start(Home.class);
        host.settle(2);
        assertEquals("Anjali Menon", home.userNameText.getText().toString());
        assertEquals(View.VISIBLE, home.drawerLayout.getVisibility());
        assertNotNull(home.findViewById(R.id.gridRV));
    }
}
