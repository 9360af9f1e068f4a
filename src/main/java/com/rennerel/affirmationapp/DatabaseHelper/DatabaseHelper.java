/*
 * Keeps the app's affirmations in a local Realm database and hands them to the rest of the app.
 * The constructor opens one Realm instance, and every method reads or writes through that
 * instance. Category tables are read into lists, and setGloabalList turns their records into
 * GlobalAffirm copies so getList can give every category one shape. A like is mirrored three ways
 * by addLikedAffirm: the category record, the GlobalAffirm record and the LikedAffirm table.
 * Custom affirmations are added, edited and deleted in their own write transactions.
 */
package com.rennerel.affirmationapp.DatabaseHelper;

import android.content.Context;
import android.util.Log;

import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.GratitudeAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Wraps one Realm instance that is opened in the constructor. Objects it returns from queries stay
 * tied to that instance and to the thread that created it.
 */
public class DatabaseHelper {

    /**
     * Held only so initRealm can pass it to Realm.init.
     */
    private Context context;
    /**
     * Shared by every query and write in the class. Realm instances are confined to the thread
     * that opened them, so callers must use this helper on the thread that built it.
     */
    private Realm realm;

    /**
     * initRealm runs before the constructor returns, so realm is ready for any method called
     * afterwards.
     */
    public DatabaseHelper(Context context) {
        this.context = context;
        initRealm();
    }

    /**
     * Realm.init has to run before the builder and getDefaultInstance. Each new helper sets the
     * process-wide default configuration again before it opens its instance.
     */
    private void initRealm() {
        Realm.init(context);
        // Writes are allowed on the UI thread. deleteRealmIfMigrationNeeded means a schema change
        // wipes the stored file instead of migrating it, which drops stored likes and custom
        // affirmations along with the other rows.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build();
        // The default configuration is set first so that getDefaultInstance on the next line opens
        // a Realm with these options.
        Realm.setDefaultConfiguration(configuration);
        // This instance serves every later call on this object.
        realm = Realm.getDefaultInstance();
    }


    /**
     * Applies one like tap to all three stores by reading the affirmation's current flag. Setters
     * on managed objects and copyToRealm need an open Realm write transaction, and this method
     * does not start one, so the caller has to be inside one.
     */
    public void addLikedAffirm(final GlobalAffirm globalAffirm) {
        // Debug output under the Like_TEST tag: the id, quote, firebase id, class name and flag of
        // the incoming affirmation.
        Log.d("Like_TEST", "addLikedAffirm");
        Log.d("Like_TEST", "id: " + globalAffirm.getId());
        Log.d("Like_TEST", "quote: " + globalAffirm.getQuote());
        Log.d("Like_TEST", "firebase_id: " + globalAffirm.getFirebase_id());
        Log.d("Like_TEST", "classname: " + globalAffirm.getClassName());
        Log.d("Like_TEST", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        Log.d("Like_TEST", "");
        Log.d("Like_TEST", "addLikedAffirm globalAffirm.isIsliked(): " + globalAffirm.isIsliked());


        // The flag passed in is the state after the tap: callers flip the affirmation first. The
        // category record and the random record get that new value, and the liked list is toggled.
        boolean likeinClass = globalAffirm.isIsliked();
        // The inverse of the incoming flag, computed here and handed to the liked-list step.
        boolean likeinLikeList = !globalAffirm.isIsliked();

        Log.d("Like_TEST", "addLikedAffirm function: " + likeinClass);

        // The three steps run in this order: category record, liked list, GlobalAffirm record. If
        // the first one throws because no category record has this id, neither of the later two
        // runs.
        updatelikeinClass(globalAffirm, likeinClass);
        updatelikeinLikeList(globalAffirm, likeinLikeList);
        // The GlobalAffirm record gets the same flag as the category record, so both views show
        // the same like state.
        updatelikeinRandom(globalAffirm, likeinClass);

    }

    /**
     * Toggles by whether a LikedAffirm with this id already exists. If none exists, a row is
     * inserted, so a first like on id "a" adds a row. If one exists, it is deleted, so a second
     * tap on "a" removes it.
     */
    private void updatelikeinLikeList(GlobalAffirm globalAffirm, boolean likeinLikeList) {

        String uid = globalAffirm.getId();
        // Loads all liked rows and then narrows them by id in the next query. The result is the
        // same set a single equalTo query would give.
        RealmResults<LikedAffirm> realmResults = realm.where(LikedAffirm.class).findAll();
        RealmResults<LikedAffirm> results = realmResults.where().equalTo("id", uid).findAll();
        if (results != null) {
            // No stored row for this id means this tap adds the affirmation to the liked list.
            if (results.isEmpty()) {
                LikedAffirm likedAffirm = new LikedAffirm();
                likedAffirm.setFirebase_id(globalAffirm.getFirebase_id());
                likedAffirm.setId(globalAffirm.getId());
                likedAffirm.setQuote(globalAffirm.getQuote());
                // Rows in this table are always written as liked, whatever flag the incoming
                // affirmation carries.
                likedAffirm.setIsliked(true);
                likedAffirm.setClassName(globalAffirm.getClassName());
                realm.copyToRealm(likedAffirm);
            } else {
                // Removes every row with this id, so duplicate liked rows for one affirmation are
                // all cleared in one call.
                results.deleteAllFromRealm();
            }
        } else {
            // Same insert as the empty-result branch, taken when the query gives null.
            LikedAffirm likedAffirm = new LikedAffirm();
            likedAffirm.setFirebase_id(globalAffirm.getFirebase_id());
            likedAffirm.setId(globalAffirm.getId());
            likedAffirm.setQuote(globalAffirm.getQuote());
            likedAffirm.setIsliked(true);
            likedAffirm.setClassName(globalAffirm.getClassName());
            realm.copyToRealm(likedAffirm);
        }

    }

    /**
     * Tests the class name against each category constant in turn and sets the flag on the record
     * in the matching table. The chain uses separate ifs, not else-ifs, so every test runs. A
     * class name that matches no constant changes nothing. A null class name throws at the first
     * equals.
     */
    private void updatelikeinClass(GlobalAffirm globalAffirm, boolean likeinClass) {
        String uid = globalAffirm.getId();

        //check Class Name and update the like flag of the matching category record
        if (globalAffirm.getClassName().equals(App.Career_AFFIRM)) {
            // Each branch looks up the record by its string id. If the category table has no
            // record with this id, findFirst returns null and the setter throws
            // NullPointerException.
            RealmResults<CareerAffirmation> realmResults = realm.where(CareerAffirmation.class).findAll();
            CareerAffirmation affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.BODY_AFFIRM)) {
            RealmResults<BodyAffirm> realmResults = realm.where(BodyAffirm.class).findAll();
            BodyAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.MIND_AFFIRM)) {
            RealmResults<MindAffirm> realmResults = realm.where(MindAffirm.class).findAll();
            MindAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.LOVE_AFFIRM)) {
            RealmResults<LoveAffirm> realmResults = realm.where(LoveAffirm.class).findAll();
            LoveAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.LIFE_AFFIRM)) {
            RealmResults<LifeAffirm> realmResults = realm.where(LifeAffirm.class).findAll();
            LifeAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.SELF_AFFIRM)) {
            RealmResults<SelfAffirm> realmResults = realm.where(SelfAffirm.class).findAll();
            SelfAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.SUCCESS_AFFIRM)) {
            RealmResults<SuccessAffirm> realmResults = realm.where(SuccessAffirm.class).findAll();
            SuccessAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.MOTIVATION_AFFIRM)) {
            RealmResults<MotivationAffirm> realmResults = realm.where(MotivationAffirm.class).findAll();
            MotivationAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.RELATIONSHIP_AFFIRM)) {
            RealmResults<RelationshipAffirm> realmResults = realm.where(RelationshipAffirm.class).findAll();
            RelationshipAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.SPIRITUAL_AFFIRM)) {
            RealmResults<SpiritualAffirm> realmResults = realm.where(SpiritualAffirm.class).findAll();
            SpiritualAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.WELLNESS_AFFIRM)) {
            RealmResults<WellnessAffirm> realmResults = realm.where(WellnessAffirm.class).findAll();
            WellnessAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

        if (globalAffirm.getClassName().equals(App.WEALTH_AFFIRM)) {
            RealmResults<WealthAffirm> realmResults = realm.where(WealthAffirm.class).findAll();
            WealthAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }


        if (globalAffirm.getClassName().equals(App.GRATITUDE_AFFIRM)) {
            RealmResults<GratitudeAffirm> realmResults = realm.where(GratitudeAffirm.class).findAll();
            GratitudeAffirm affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }


        // Custom affirmations are matched by the App.CUSTOME_AFFER constant, and their table is
        // updated the same way as the built-in categories.
        if (globalAffirm.getClassName().equals(App.CUSTOME_AFFER)) {
            RealmResults<CustomAffirmation> realmResults = realm.where(CustomAffirmation.class).findAll();
            CustomAffirmation affirmation = realmResults.where().equalTo("id", uid).findFirst();
            affirmation.setIsliked(likeinClass);
        }

    }

    /**
     * Public, so it can also be called on its own, but it has the same needs as addLikedAffirm: a
     * GlobalAffirm row with this id must exist, and a write transaction must be open.
     */
    public void updatelikeinRandom(GlobalAffirm globalAffirm, boolean likeinRandom) {
        String uid = globalAffirm.getId();
        RealmResults<GlobalAffirm> realmResults = realm.where(GlobalAffirm.class).findAll();
        // The id is the link between a category record and its GlobalAffirm copy. findFirst gives
        // null when no row has it, and the next line would then throw.
        GlobalAffirm affir = realmResults.where().equalTo("id", uid).findFirst();
        affir.setIsliked(likeinRandom);
    }

    /**
     * Copies every stored liked row into a new ArrayList in the order the query returns them, with
     * no sort. An empty table gives an empty list.
     */
    public ArrayList<LikedAffirm> getLikedList() {
        ArrayList<LikedAffirm> likedList = new ArrayList<>();
        RealmResults<LikedAffirm> realmResults = realm.where(LikedAffirm.class).findAll();
        // The elements are still managed Realm objects, so they show later writes and stop working
        // once their row is deleted.
        Iterator<LikedAffirm> likedAffirmIterator = realmResults.iterator();
        while (likedAffirmIterator.hasNext()) {
            LikedAffirm likedAffirm = likedAffirmIterator.next();
            likedList.add(likedAffirm);
        }
        return likedList;
    }

    /**
     * Gives the stored custom affirmations as managed objects in query order. setGloabalList turns
     * them into GlobalAffirm copies when they are reached through getList.
     */
    public ArrayList<CustomAffirmation> getCustomAffirmList() {
        ArrayList<CustomAffirmation> list = new ArrayList<>();
        RealmResults<CustomAffirmation> realmResults = realm.where(CustomAffirmation.class).findAll();
        Iterator<CustomAffirmation> affirmationIterator = realmResults.iterator();
        while (affirmationIterator.hasNext()) {
            CustomAffirmation customAffirmation = affirmationIterator.next();
            list.add(customAffirmation);
        }
        return list;
    }

    //add custom affirm to database
    public void addCustomAffirm(final CustomAffirmation customAffirmation) {
        // executeTransaction commits when execute returns and cancels the write if it throws, so a
        // failed insert leaves nothing behind.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the passed object as a new row in the CustomAffirmation table only. No
                // GlobalAffirm row is created here.
                realm.copyToRealm(customAffirmation);
            }
        });
    }

    //update Custom affirmation data
    public void updateCustomAffirm(final CustomAffirmation customAffirmation) {
        // Both edits run in one transaction, so the custom row and its GlobalAffirm row are
        // committed together or not at all.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The id is read from the passed object, and the matching managed row and its
                // GlobalAffirm copy are then updated. Only the quote text is carried over and other
                // fields stay as stored.
                String uid = customAffirmation.getId();
                String quote = customAffirmation.getQuotesText();
                customAffirmation.getUid();
                RealmResults<CustomAffirmation> realmResults = realm.where(CustomAffirmation.class).findAll();
                // Both this row and the GlobalAffirm row below must exist. findFirst gives null
                // for a missing id, and the setter then throws, which cancels the whole
                // transaction.
                CustomAffirmation customAffirmationItem = realmResults.where().equalTo("id", uid).findFirst();
                customAffirmationItem.setQuotesText(quote);
                // Looks up the GlobalAffirm row by the same id as the custom row, which keeps the
                // random list's text in step with the edit.
                GlobalAffirm globalAffirm = realm.where(GlobalAffirm.class).findAll().where().equalTo("id", uid).findFirst();
                globalAffirm.setQuote(quote);
            }
        });
    }

    //delete Custom affirmation
    public void deleteCustomAffirm(final CustomAffirmation customAffirmation) {
        // Deletes the custom row and its GlobalAffirm row in one transaction, so a crash partway
        // through leaves both rows in place.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The id is read from the passed object. That object can be an unmanaged copy,
                // because the row itself is found again by query below.
                String uid = customAffirmation.getId();
                customAffirmation.getUid();
                RealmResults<CustomAffirmation> realmResults = realm.where(CustomAffirmation.class).findAll();
                CustomAffirmation customAffirmationItem = realmResults.where().equalTo("id", uid).findFirst();
                // The null checks mean a missing row is skipped instead of failing. Deleting an id
                // that has already been removed does nothing.
                if (customAffirmationItem != null) {
                    customAffirmationItem.deleteFromRealm();
                }
                // The GlobalAffirm row is looked up and removed separately, so it is deleted even
                // when the custom row was already gone.
                GlobalAffirm globalAffirm = realm.where(GlobalAffirm.class).findAll().where().equalTo("id", uid).findFirst();
                if (globalAffirm != null) {
                    globalAffirm.deleteFromRealm();
                }

            }
        });
    }

    /**
     * Builds a random ordering of every GlobalAffirm row. Indexes are drawn at random, and any
     * index already taken is redrawn. Each row therefore appears exactly once. With three rows,
     * draws of 2, 2, 0, 0, 1 keep 2, then 0, then 1, giving the order [row2, row0, row1].
     */
    public ArrayList<GlobalAffirm> generateRandomlist() {
        ArrayList<GlobalAffirm> list = new ArrayList<>();
        RealmResults<GlobalAffirm> realmResults = realm.where(GlobalAffirm.class).findAll();
        Iterator<GlobalAffirm> affirmIterator = realmResults.iterator();
        while (affirmIterator.hasNext()) {
            GlobalAffirm globalAffirm = affirmIterator.next();
            list.add(globalAffirm);
        }

        // The loop runs list.size() times. With an empty table it never runs, so getrandomindex is
        // never asked for a bound of zero.
        ArrayList<GlobalAffirm> newlist = new ArrayList<>();
        List<Integer> listnum = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int n = getrandomindex(list);
            // The first draw can't collide with anything, so the isEmpty check skips the duplicate
            // search then.
            if (!listnum.isEmpty()) {
                // Redraws until it gets an index not yet used. The last pick has only one free
                // index out of n, so on average it needs n draws.
                while (listnum.contains(n)) {
                    n = getrandomindex(list);
                }
            }
            // The shuffled list holds the same managed objects as the query result, only in a new
            // order.
            newlist.add(list.get(n));
            listnum.add(n);
        }

        return newlist;
    }

    /**
     * Gives a uniform index in the range 0 to size-1. nextInt throws IllegalArgumentException for
     * a size of zero, so it may only be called on a non-empty list.
     */
    private int getrandomindex(ArrayList<GlobalAffirm> list) {
        // A new Random is created, and seeded, on every call instead of being reused.
        Random random = new Random();
        int n = random.nextInt(list.size());
        return n;
    }


    /**
     * Reads the whole career table in stored order. The records stay managed and keep their own
     * field names until setGloabalList maps them.
     */
    public ArrayList<CareerAffirmation> getCareerList() {
        ArrayList<CareerAffirmation> list = new ArrayList<>();
        RealmResults<CareerAffirmation> realmResults = realm.where(CareerAffirmation.class).findAll();
        Iterator<CareerAffirmation> careerAffirmationIterator = realmResults.iterator();
        while (careerAffirmationIterator.hasNext()) {
            CareerAffirmation careerAffirmation = careerAffirmationIterator.next();
            list.add(careerAffirmation);
        }
        return list;
    }

    /**
     * Same copy-out as the other getters, for the mind table. getList then maps mindquote into the
     * GlobalAffirm quote.
     */
    public ArrayList<MindAffirm> getMindList() {
        ArrayList<MindAffirm> list = new ArrayList<>();
        RealmResults<MindAffirm> realmResults = realm.where(MindAffirm.class).findAll();
        Iterator<MindAffirm> mindAffirmationIterator = realmResults.iterator();
        while (mindAffirmationIterator.hasNext()) {
            MindAffirm mindAffirm = mindAffirmationIterator.next();
            list.add(mindAffirm);
        }
        return list;
    }

    /**
     * Reads every LoveAffirm row. No filtering or sorting is applied.
     */
    public ArrayList<LoveAffirm> getLoveList() {
        ArrayList<LoveAffirm> list = new ArrayList<>();
        RealmResults<LoveAffirm> realmResults = realm.where(LoveAffirm.class).findAll();
        Iterator<LoveAffirm> loveAffirmationIterator = realmResults.iterator();
        while (loveAffirmationIterator.hasNext()) {
            LoveAffirm loveAffirm = loveAffirmationIterator.next();
            list.add(loveAffirm);
        }
        return list;
    }

    /**
     * Returns all LifeAffirm rows as live managed objects. An empty table gives an empty, non-null
     * list.
     */
    public ArrayList<LifeAffirm> getLifeList() {
        ArrayList<LifeAffirm> list = new ArrayList<>();
        RealmResults<LifeAffirm> realmResults = realm.where(LifeAffirm.class).findAll();
        Iterator<LifeAffirm> lifeAffirmationIterator = realmResults.iterator();
        while (lifeAffirmationIterator.hasNext()) {
            LifeAffirm lifeAffirm = lifeAffirmationIterator.next();
            list.add(lifeAffirm);
        }
        return list;
    }

    /**
     * Same pattern for SelfAffirm: the query result is copied element by element into a plain
     * ArrayList.
     */
    public ArrayList<SelfAffirm> getSelfList() {
        ArrayList<SelfAffirm> list = new ArrayList<>();
        RealmResults<SelfAffirm> realmResults = realm.where(SelfAffirm.class).findAll();
        Iterator<SelfAffirm> selfAffirmationIterator = realmResults.iterator();
        while (selfAffirmationIterator.hasNext()) {
            SelfAffirm selfAffirm = selfAffirmationIterator.next();
            list.add(selfAffirm);
        }
        return list;
    }


    /**
     * Reads the success table. Its text field is read later through getSuccessQuote when it is
     * turned into GlobalAffirm.
     */
    public ArrayList<SuccessAffirm> getSuccessList() {
        ArrayList<SuccessAffirm> list = new ArrayList<>();
        RealmResults<SuccessAffirm> realmResults = realm.where(SuccessAffirm.class).findAll();
        Iterator<SuccessAffirm> successAffirmationIterator = realmResults.iterator();
        while (successAffirmationIterator.hasNext()) {
            SuccessAffirm successAffirm = successAffirmationIterator.next();
            list.add(successAffirm);
        }
        return list;
    }

    /**
     * Body category getter. The list can be changed without touching the database, but the rows it
     * holds can't be edited outside a transaction.
     */
    public ArrayList<BodyAffirm> getBodyList() {
        ArrayList<BodyAffirm> list = new ArrayList<>();
        RealmResults<BodyAffirm> realmResults = realm.where(BodyAffirm.class).findAll();
        Iterator<BodyAffirm> bodyAffirmationIterator = realmResults.iterator();
        while (bodyAffirmationIterator.hasNext()) {
            BodyAffirm bodyAffirm = bodyAffirmationIterator.next();
            list.add(bodyAffirm);
        }
        return list;
    }

    /**
     * All MotivationAffirm rows in query order.
     */
    public ArrayList<MotivationAffirm> getMotivationList() {
        ArrayList<MotivationAffirm> list = new ArrayList<>();
        RealmResults<MotivationAffirm> realmResults = realm.where(MotivationAffirm.class).findAll();
        Iterator<MotivationAffirm> motivationAffirmIterator = realmResults.iterator();
        while (motivationAffirmIterator.hasNext()) {
            MotivationAffirm motivationAffirm = motivationAffirmIterator.next();
            list.add(motivationAffirm);
        }
        return list;
    }

    /**
     * Relationship category getter, copying every row of the query result into a new list.
     */
    public ArrayList<RelationshipAffirm> getRelationshipAffirms() {
        ArrayList<RelationshipAffirm> list = new ArrayList<>();
        RealmResults<RelationshipAffirm> realmResults = realm.where(RelationshipAffirm.class).findAll();
        Iterator<RelationshipAffirm> relationshipAffirmIterator = realmResults.iterator();
        while (relationshipAffirmIterator.hasNext()) {
            RelationshipAffirm affirm = relationshipAffirmIterator.next();
            list.add(affirm);
        }
        return list;
    }

    /**
     * Spiritual category getter. Unlike the older categories, this model exposes its text through
     * getQuotesText.
     */
    public ArrayList<SpiritualAffirm> getSpiritualAffirms() {
        ArrayList<SpiritualAffirm> list = new ArrayList<>();
        RealmResults<SpiritualAffirm> realmResults = realm.where(SpiritualAffirm.class).findAll();
        Iterator<SpiritualAffirm> spiritualAffirmIterator = realmResults.iterator();
        while (spiritualAffirmIterator.hasNext()) {
            SpiritualAffirm affirm = spiritualAffirmIterator.next();
            list.add(affirm);
        }
        return list;
    }

    /**
     * All WellnessAffirm rows, returned as managed objects.
     */
    public ArrayList<WellnessAffirm> getWellnessAffirms() {
        ArrayList<WellnessAffirm> list = new ArrayList<>();
        RealmResults<WellnessAffirm> realmResults = realm.where(WellnessAffirm.class).findAll();
        Iterator<WellnessAffirm> wellnessAffirmIterator = realmResults.iterator();
        while (wellnessAffirmIterator.hasNext()) {
            WellnessAffirm affirm = wellnessAffirmIterator.next();
            list.add(affirm);
        }
        return list;
    }

    /**
     * All WealthAffirm rows in query order, with no sorting.
     */
    public ArrayList<WealthAffirm> getWealthAffirms() {
        ArrayList<WealthAffirm> list = new ArrayList<>();
        RealmResults<WealthAffirm> realmResults = realm.where(WealthAffirm.class).findAll();
        Iterator<WealthAffirm> wealthAffirmIterator = realmResults.iterator();
        while (wealthAffirmIterator.hasNext()) {
            WealthAffirm affirm = wealthAffirmIterator.next();
            list.add(affirm);
        }
        return list;
    }

    /**
     * All GratitudeAffirm rows. It follows the same copy loop as the other category getters.
     */
    public ArrayList<GratitudeAffirm> getGratitudeAffirms() {
        ArrayList<GratitudeAffirm> list = new ArrayList<>();
        RealmResults<GratitudeAffirm> realmResults = realm.where(GratitudeAffirm.class).findAll();
        Iterator<GratitudeAffirm> gratitudeAffirmIterator = realmResults.iterator();
        while (gratitudeAffirmIterator.hasNext()) {
            GratitudeAffirm affirm = gratitudeAffirmIterator.next();
            list.add(affirm);
        }
        return list;
    }

    /**
     * Returns the GlobalAffirm rows in stored order. Shuffling happens only in generateRandomlist.
     */
    public ArrayList<GlobalAffirm> getRandomList() {
        ArrayList<GlobalAffirm> list = new ArrayList<>();
        RealmResults<GlobalAffirm> realmResults = realm.where(GlobalAffirm.class).findAll();
        Iterator<GlobalAffirm> affirmIterator = realmResults.iterator();
        while (affirmIterator.hasNext()) {
            GlobalAffirm globalAffirm = affirmIterator.next();
            list.add(globalAffirm);
        }
        return list;
    }

    //get particular data from catagory (random / classes affirm)
    public ArrayList<GlobalAffirm> getList(String result) {
        // Gives back an empty list when result matches neither "random" nor any category constant.
        // A null result throws at the first equals.
        ArrayList<GlobalAffirm> list = new ArrayList<>();
        if (result.equals("random")) {
            // The "random" case returns managed GlobalAffirm rows. Every category branch returns
            // unmanaged copies built by setGloabalList, and edits to those copies are not written
            // to the database.
            list = getRandomList();
        } else if (result.equals(App.Career_AFFIRM)) {
            // The element type of each fetched list must match the class passed with it, because
            // setGloabalList casts each element to that class.
            ArrayList<CareerAffirmation> list1 = getCareerList();
            list = setGloabalList(list1, CareerAffirmation.class);
        } else if (result.equals(App.BODY_AFFIRM)) {
            ArrayList<BodyAffirm> list1 = getBodyList();
            list = setGloabalList(list1, BodyAffirm.class);
        } else if (result.equals(App.MIND_AFFIRM)) {
            ArrayList<MindAffirm> list1 = getMindList();
            list = setGloabalList(list1, MindAffirm.class);
        } else if (result.equals(App.LOVE_AFFIRM)) {
            ArrayList<LoveAffirm> list1 = getLoveList();
            list = setGloabalList(list1, LoveAffirm.class);
        } else if (result.equals(App.LIFE_AFFIRM)) {
            ArrayList<LifeAffirm> list1 = getLifeList();
            list = setGloabalList(list1, LifeAffirm.class);
        } else if (result.equals(App.SELF_AFFIRM)) {
            ArrayList<SelfAffirm> list1 = getSelfList();
            list = setGloabalList(list1, SelfAffirm.class);
        } else if (result.equals(App.SUCCESS_AFFIRM)) {
            ArrayList<SuccessAffirm> list1 = getSuccessList();
            list = setGloabalList(list1, SuccessAffirm.class);
        } else if (result.equals(App.MOTIVATION_AFFIRM)) {
            ArrayList<MotivationAffirm> list1 = getMotivationList();
            list = setGloabalList(list1, MotivationAffirm.class);
        } else if (result.equals(App.RELATIONSHIP_AFFIRM)) {
            ArrayList<RelationshipAffirm> list1 = getRelationshipAffirms();
            list = setGloabalList(list1, RelationshipAffirm.class);
        } else if (result.equals(App.SPIRITUAL_AFFIRM)) {
            ArrayList<SpiritualAffirm> list1 = getSpiritualAffirms();
            list = setGloabalList(list1, SpiritualAffirm.class);
        } else if (result.equals(App.WELLNESS_AFFIRM)) {
            ArrayList<WellnessAffirm> list1 = getWellnessAffirms();
            list = setGloabalList(list1, WellnessAffirm.class);
        } else if (result.equals(App.WEALTH_AFFIRM)) {
            ArrayList<WealthAffirm> list1 = getWealthAffirms();
            list = setGloabalList(list1, WealthAffirm.class);
        } else if (result.equals(App.GRATITUDE_AFFIRM)) {
            ArrayList<GratitudeAffirm> list1 = getGratitudeAffirms();
            list = setGloabalList(list1, GratitudeAffirm.class);
        } else if (result.equals(App.CUSTOME_AFFER)) {
            ArrayList<CustomAffirmation> list1 = getCustomAffirmList();
            list = setGloabalList(list1, CustomAffirmation.class);
        }

        // Callers always get a non-null list, even when no branch matched.
        return list;
    }

    /**
     * Maps category records onto new GlobalAffirm objects, copying firebase id, id, text, like
     * flag and class name. The raw ArrayList and Class parameters let one method take every
     * category. Only the branch whose class equals aClass does work. Any other class gives an
     * empty list.
     */
    private ArrayList<GlobalAffirm> setGloabalList(ArrayList list, Class aClass) {

        // The GlobalAffirm objects built here are never copied into Realm, so they are snapshots
        // of the records at the time of the call.
        ArrayList<GlobalAffirm> list1 = new ArrayList<>();

        // Classes are compared by reference, which works because each model is loaded once and
        // passed here as its class literal.
        if (aClass == CareerAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {

                // A new object is made on every pass, so each list entry is a separate
                // GlobalAffirm and not the same one added again and again.
                globalAffirm = new GlobalAffirm();
                // Throws ClassCastException if the list holds something other than
                // CareerAffirmation.
                CareerAffirmation careerAffirmation = (CareerAffirmation) list.get(i);
                globalAffirm.setFirebase_id(careerAffirmation.getFirebase_id());
                globalAffirm.setId(careerAffirmation.getId());
                // Each category names its text field differently. Career, spiritual, wellness,
                // wealth, gratitude and custom use getQuotesText, and the others have their own
                // getters.
                globalAffirm.setQuote(careerAffirmation.getQuotesText());
                globalAffirm.setIsliked(careerAffirmation.isIsliked());
                globalAffirm.setClassName(careerAffirmation.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == MindAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MindAffirm mindAffirm = (MindAffirm) list.get(i);
                globalAffirm.setFirebase_id(mindAffirm.getFirebase_id());
                globalAffirm.setId(mindAffirm.getId());
                // Mind records keep their text in mindquote. It becomes the quote that a like then
                // carries into LikedAffirm.
                globalAffirm.setQuote(mindAffirm.getMindquote());
                globalAffirm.setIsliked(mindAffirm.isIsliked());
                globalAffirm.setClassName(mindAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }
        if (aClass == LoveAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LoveAffirm loveAffirm = (LoveAffirm) list.get(i);
                globalAffirm.setFirebase_id(loveAffirm.getFirebase_id());
                globalAffirm.setId(loveAffirm.getId());
                // Love records store their text through getLoveQuote. It lands in the shared quote
                // field so the display code sees one shape for every category.
                globalAffirm.setQuote(loveAffirm.getLoveQuote());
                globalAffirm.setIsliked(loveAffirm.isIsliked());
                globalAffirm.setClassName(loveAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == LifeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LifeAffirm lifeAffirm = (LifeAffirm) list.get(i);
                globalAffirm.setFirebase_id(lifeAffirm.getFirebase_id());
                globalAffirm.setId(lifeAffirm.getId());
                globalAffirm.setQuote(lifeAffirm.getLifeQuote());
                globalAffirm.setIsliked(lifeAffirm.isIsliked());
                globalAffirm.setClassName(lifeAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == SelfAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SelfAffirm selfAffirm = (SelfAffirm) list.get(i);
                globalAffirm.setFirebase_id(selfAffirm.getFirebase_id());
                globalAffirm.setId(selfAffirm.getId());
                globalAffirm.setQuote(selfAffirm.getSelfQuote());
                globalAffirm.setIsliked(selfAffirm.isIsliked());
                globalAffirm.setClassName(selfAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == SuccessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SuccessAffirm successAffirm = (SuccessAffirm) list.get(i);
                globalAffirm.setFirebase_id(successAffirm.getFirebase_id());
                globalAffirm.setId(successAffirm.getId());
                globalAffirm.setQuote(successAffirm.getSuccessQuote());
                globalAffirm.setIsliked(successAffirm.isIsliked());
                globalAffirm.setClassName(successAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == BodyAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                BodyAffirm bodyAffirm = (BodyAffirm) list.get(i);
                globalAffirm.setFirebase_id(bodyAffirm.getFirebase_id());
                globalAffirm.setId(bodyAffirm.getId());
                globalAffirm.setQuote(bodyAffirm.getBodyQuote());
                globalAffirm.setIsliked(bodyAffirm.isIsliked());
                globalAffirm.setClassName(bodyAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == MotivationAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MotivationAffirm motivationAffirm = (MotivationAffirm) list.get(i);
                globalAffirm.setFirebase_id(motivationAffirm.getFirebase_id());
                globalAffirm.setId(motivationAffirm.getId());
                globalAffirm.setQuote(motivationAffirm.getMotivationQuote());
                globalAffirm.setIsliked(motivationAffirm.isIsliked());
                globalAffirm.setClassName(motivationAffirm.getClassName());
                list1.add(globalAffirm);
            }

        }


        if (aClass == RelationshipAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                RelationshipAffirm affirm = (RelationshipAffirm) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getRelationshipQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == SpiritualAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SpiritualAffirm affirm = (SpiritualAffirm) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == WellnessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WellnessAffirm affirm = (WellnessAffirm) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == WealthAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WealthAffirm affirm = (WealthAffirm) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        if (aClass == GratitudeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                GratitudeAffirm affirm = (GratitudeAffirm) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                list1.add(globalAffirm);
            }

        }

        // Custom affirmations are mapped like the rest, so they can be shown and liked through the
        // same GlobalAffirm path.
        if (aClass == CustomAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < list.size(); i++) {
                globalAffirm = new GlobalAffirm();
                CustomAffirmation affirm = (CustomAffirmation) list.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                // Custom records expose their class name through getClass_name and not
                // getClassName. It has to match App.CUSTOME_AFFER for updatelikeinClass to find
                // this record again.
                globalAffirm.setClassName(affirm.getClass_name());
                list1.add(globalAffirm);
            }

        }

        // Entries keep the order of the input list, one GlobalAffirm per record.
        return list1;
    }
}
