/*
 * Robolectric tests of the contact network: each of the three group rows must open an info screen
 * whose title and contact list match the group, and tapping a contact must dial only once the call
 * permission is granted. Expected contacts come from the bundled CSV, read straight from the
 * source tree, except for the first group, which lists one fixed entry.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import app.network.NetworkItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lh.taskcard.module.networks.NetworkActivity;
import lh.taskcard.module.networks.NetworkInfoActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emergency contact network: its three groups and dialling a contact. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Group names in the order of the rows on the network screen; index g is both the row tapped
     * and the expected title prefix.
     */
    private static final String[] GROUPS = {"모든재난", "본사", "지역본부"};

    private static void tap(ListView rows, int row) {
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
    }

    private static NetworkInfoActivity openGroup(NetworkActivity groups, int row) {
        tap(groups.findViewById(R.id.liberty_contents_listview), row);
        Intent open = shadowOf(groups).getNextStartedActivity();
        return Robolectric.buildActivity(NetworkInfoActivity.class, open).setup().get();
    }

    /** "name phone" of the rows of the given group in the bundled CSV. */
    private static List<String> csvContacts(String group) throws IOException {
        List<String> contacts = new ArrayList<>();
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        for (String line : Files.readAllLines(
                Paths.get("src/main/assets/networks/NetworkData.csv"), StandardCharsets.UTF_8)) {
            // A plain split on commas, so fields must not hold commas: a line G,X,N,P adds "N P"
            // when G is the group.
            String[] field = line.split(",");
            if (field[0].equals(group)) {
                contacts.add(field[2] + " " + field[3]);
            }
        }
        return contacts;
    }

    @Test
    public void eachGroupListsItsContacts() throws IOException {
        NetworkActivity groups = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        for (int g = 0; g < GROUPS.length; g++) {
            NetworkInfoActivity info = openGroup(groups, g);
            TextView title = info.findViewById(R.id.liberty_title_text);
            assertEquals(GROUPS[g] + " 비상연락망", title.getText().toString());

            Adapter adapter = ((ListView) info.findViewById(R.id.liberty_contents_listview)).getAdapter();
            List<String> listed = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                NetworkItem item = (NetworkItem) adapter.getItem(i);
                listed.add(item.name + " " + item.phone);
            }
            // Group 0 is checked against one fixed entry, the other groups against their CSV lines
            // in file order.
            List<String> expected = g == 0 ? Arrays.asList("모든재난 119") : csvContacts(GROUPS[g]);
            // Guards against an empty expectation, which would pass against an empty list.
            assertFalse(expected.isEmpty());
            assertEquals(GROUPS[g], expected, listed);
        }
    }

    @Test
    public void tapOnContactDialsOnlyWithCallPermission() {
        NetworkActivity groups = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        NetworkInfoActivity info = openGroup(groups, 1);
        ListView contacts = info.findViewById(R.id.liberty_contents_listview);
        NetworkItem first = (NetworkItem) contacts.getAdapter().getItem(0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(contacts, 0);
        // With the permission granted, the tap must start a dial intent for the first contact's
        // number.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + first.phone), dial.getData());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(contacts, 0);
        // Drains every intent started after the denial; none may be a dial intent, and the only
        // permission asked for must be the call permission.
        for (Intent started; (started = shadowOf(info).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_DIAL, started.getAction());
        }
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE),
                Arrays.asList(shadowOf(info).getLastRequestedPermission().requestedPermissions));

        info.findViewById(R.id.liberty_close_view).performClick();
        assertTrue(info.isFinishing());
    }
}
