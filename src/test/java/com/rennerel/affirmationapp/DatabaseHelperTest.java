/*
 * Checks the Realm-backed affirmation store through DatabaseHelper under Robolectric, using the
 * running App and the default Realm. The first test reads affirmations.tsv itself, reruns the
 * start-up load and compares per-category counts and global copies with the file. The like tests
 * flip a row inside a transaction the way the home screen does, then look for it in the liked
 * list, its category list and the global list. Each like test taps twice, so the row ends up
 * unliked again. The last two tests cover the custom category and the shuffled list.
 */
package com.rennerel.affirmationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * The stored affirmations: the first-start load, likes, own affirmations and the random list.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Thirteen category keys from the data file; App.CUSTOME_AFFER is not among them, because its
     * rows are added by addOwn rather than loaded from the file.
     */
    private static final String[] CATEGORIES = {App.Career_AFFIRM, App.BODY_AFFIRM, App.LIFE_AFFIRM,
            App.LOVE_AFFIRM, App.MIND_AFFIRM, App.SELF_AFFIRM, App.SUCCESS_AFFIRM, App.MOTIVATION_AFFIRM,
            App.RELATIONSHIP_AFFIRM, App.SPIRITUAL_AFFIRM, App.WELLNESS_AFFIRM, App.WEALTH_AFFIRM,
            App.GRATITUDE_AFFIRM};

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final DatabaseHelper databaseHelper = new DatabaseHelper(app);

    @Test
    public void appStartLoadsTheDataFileOnceAndMirrorsItIntoGlobalAffirm() throws Exception {
        // Counts lines per category, taking the first tab-separated column as the category: the
        // first sighting stores 1 and each later one adds 1, so three lines starting with the love
        // key give 3.
        Map<String, Integer> linesPerCategory = new HashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("affirmations.tsv"), StandardCharsets.UTF_8));
        String line;
        int lines = 0;
        while ((line = reader.readLine()) != null) {
            String category = line.split("\t")[0];
            linesPerCategory.put(category, linesPerCategory.containsKey(category) ? linesPerCategory.get(category) + 1 : 1);
            lines++;
        }
        reader.close();

        // The load runs here after the file has been counted. The size check below expects exactly
        // one row per file line, so a load that added rows again would fail it.
        app.TagsCall();

        for (String category : CATEGORIES) {
            ArrayList<GlobalAffirm> rows = databaseHelper.getList(category);
            // If a category has no line in the file, get returns null and unboxing it throws
            // NullPointerException before the assert runs.
            assertEquals(category, (int) linesPerCategory.get(category), rows.size());
            for (GlobalAffirm row : rows) {
                // Each category row must have a copy in the global list with the same id and
                // quote, and with the category as its class name.
                GlobalAffirm mirror = globalRow(row.getId());
                assertNotNull(row.getId(), mirror);
                assertEquals(row.getQuote(), mirror.getQuote());
                assertEquals(category, mirror.getClassName());
            }
        }
        // The global list must hold exactly the file's lines plus the own affirmations. For
        // example, 500 lines and 2 custom rows must give 502.
        assertEquals(lines + databaseHelper.getCustomAffirmList().size(), databaseHelper.getRandomList().size());
    }

    @Test
    public void likeAndUnlikeInACategoryReachAllThreeStores() {
        // Custom rows are skipped so the row comes from the file. The first tap likes it and the
        // second returns it to unliked for later tests.
        GlobalAffirm shown = firstUnliked(databaseHelper.getList(App.LOVE_AFFIRM));

        tapHeart(shown);
        assertLiked(App.LOVE_AFFIRM, shown.getId(), true);

        tapHeart(shown);
        assertLiked(App.LOVE_AFFIRM, shown.getId(), false);
    }

    @Test
    public void likeOnTheRandomListStaysLiked() {
        GlobalAffirm shown = firstUnliked(databaseHelper.generateRandomlist());
        // The category is taken from the row, because the random list mixes categories.
        String category = shown.getClassName();

        tapHeart(shown);
        assertLiked(category, shown.getId(), true);

        tapHeart(shown);
        assertLiked(category, shown.getId(), false);
    }

    @Test
    public void ownAffirmationsAreTheCustomCategory() {
        CustomAffirmation own = addOwn("own-list", "My own affirmation counts.");

        GlobalAffirm row = ownRow("own-list");
        assertNotNull(row);
        assertEquals("My own affirmation counts.", row.getQuote());
        // addOwn sets the class name to "CustomAffirmation", so this passes only when
        // App.CUSTOME_AFFER holds that same string.
        assertEquals(App.CUSTOME_AFFER, row.getClassName());

        databaseHelper.deleteCustomAffirm(own);
    }

    @Test
    public void randomListHoldsEveryGlobalAffirmOnce() {
        List<String> all = ids(databaseHelper.getRandomList());
        List<String> shuffled = ids(databaseHelper.generateRandomlist());

        assertFalse(all.isEmpty());
        // Equal sizes plus a set of the same size rule out repeats. Five ids with one repeated
        // would give a set of four.
        assertEquals(all.size(), shuffled.size());
        assertEquals(all.size(), new HashSet<>(shuffled).size());
        assertEquals(new HashSet<>(all), new HashSet<>(shuffled));
    }

    /**
     * What the home screen does on a heart tap: flip the shown item, then store it, in one
     * transaction.
     */
    private void tapHeart(final GlobalAffirm shown) {
        // Both the flip and the store call run in one write transaction, since Realm lets managed
        // objects change only inside one.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                shown.setIsliked(!shown.isIsliked());
                databaseHelper.addLikedAffirm(shown);
            }
        });
    }

    private void assertLiked(String category, String id, boolean liked) {
        int inLiked = 0;
        for (LikedAffirm likedAffirm : databaseHelper.getLikedList()) {
            if (likedAffirm.getId().equals(id)) {
                inLiked++;
            }
        }
        // A liked row must appear exactly once; liking it twice without unliking would show up
        // here as a count of 2.
        assertEquals(liked ? 1 : 0, inLiked);
        // row returns null for an unknown id, so a missing row fails here with
        // NullPointerException.
        assertEquals(liked, row(databaseHelper.getList(category), id).isIsliked());
        assertEquals(liked, globalRow(id).isIsliked());
    }

    /**
     * What the own-affirmation screen does on save: the row, then its GlobalAffirm copy.
     */
    private CustomAffirmation addOwn(String id, String text) {
        CustomAffirmation own = new CustomAffirmation();
        own.setId(id);
        own.setIsliked(false);
        own.setQuotesText(text);
        own.setUid(id + "-uid");
        own.setDateAdd(System.currentTimeMillis());
        own.setClass_name("CustomAffirmation");
        databaseHelper.addCustomAffirm(own);
        final GlobalAffirm copy = new GlobalAffirm();
        copy.setId(own.getId());
        copy.setQuote(own.getQuotesText());
        copy.setIsliked(false);
        copy.setClassName(own.getClass_name());
        copy.setUid(own.getUid());
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(copy);
            }
        });
        return own;
    }

    private GlobalAffirm firstUnliked(List<GlobalAffirm> list) {
        for (GlobalAffirm globalAffirm : list) {
            if (!globalAffirm.isIsliked() && !globalAffirm.getClassName().equals(App.CUSTOME_AFFER)) {
                return globalAffirm;
            }
        }
        throw new AssertionError("no unliked affirmation");
    }

    private GlobalAffirm globalRow(String id) {
        return row(databaseHelper.getRandomList(), id);
    }

    private GlobalAffirm ownRow(String id) {
        return row(databaseHelper.getList(App.CUSTOME_AFFER), id);
    }

    /**
     * Linear search by id that returns the first match, or null if none matches.
     */
    private static GlobalAffirm row(List<GlobalAffirm> list, String id) {
        for (GlobalAffirm globalAffirm : list) {
            if (globalAffirm.getId().equals(id)) {
                return globalAffirm;
            }
        }
        return null;
    }

    private static List<String> ids(List<GlobalAffirm> list) {
        List<String> ids = new ArrayList<>();
        for (GlobalAffirm globalAffirm : list) {
            ids.add(globalAffirm.getId());
        }
        return ids;
    }
}
