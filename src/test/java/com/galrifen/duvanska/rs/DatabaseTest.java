/*
 * Drives AsyncDatabase commands against the real DAOs of the application that AppTestBase starts,
 * checking the text each command hands its listener. Each test serializes entities with Gson,
 * inserts them through one command, then reads them back through another and compares. AppTestBase
 * closes and clears the database after each test, and the first header insert below expects id 1,
 * which relies on that.
 */
package com.galrifen.duvanska.rs;

import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.localhost.entity.User;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Issue 4: AsyncDatabase's commands through the started app's real DAOs and SQLite database.
 */
public class DatabaseTest extends AppTestBase {

    private final Gson gson = new Gson();

    /** Runs one AsyncDatabase command and waits for the text its listener receives. */
    private static String run(Function<AsyncTaskCompleteListener<String>, AsyncDatabase> task, String... command) {
        // A one-element array lets the listener lambda hand its text out. null means not yet
        // answered, so a listener that receives null would make idleUntil fail after 10 s.
        String[] result = new String[1];
        // The first string is the command name and the rest are its arguments; idleUntil then runs
        // the main looper while the work finishes.
        task.apply(r -> result[0] = r).execute(command);
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    private static User user(int id, String userName, String passwrod) {
        User user = new User();
        user.setId(id);
        user.setName("Ime " + userName);
        user.setUserName(userName);
        user.setPasswrod(passwrod);
        return user;
    }

    private static Agreement agreement(int id, int placeId, Date date) {
        Agreement agreement = new Agreement();
        agreement.setId(id);
        agreement.setPlaceId(placeId);
        agreement.setDate(date);
        agreement.setCustomerName("Kupac " + id);
        agreement.setArticalName("Artikal " + id);
        return agreement;
    }

    private static QuestionPlotHeader header(String comment, int sent) {
        QuestionPlotHeader header = new QuestionPlotHeader();
        header.setComment(comment);
        header.setSent(sent);
        header.setUser_id(1);
        return header;
    }

    @Test
    public void loginFindsStoredUserAndRejectsWrongPassword() {
        User vera = user(7, "vera", "vera77");
        String users = gson.toJson(Arrays.asList(user(6, "ana", "ana66"), vera));
        // Insert commands take the JSON as a third constructor argument; their result text is
        // ignored here.
        run(cb -> new AsyncDatabase(cb, app.getUserDao(), users), "insert_users_command");

        String found = run(cb -> new AsyncDatabase(cb, app.getUserDao()), "login_command", "vera", "vera77");
        assertEquals(vera, gson.fromJson(found, User.class));
        // A wrong password gives the text "0" instead of a user's JSON.
        assertEquals("0", run(cb -> new AsyncDatabase(cb, app.getUserDao()), "login_command", "vera", "ana66"));
    }

    @Test
    public void agreementsKeepTheirDateAndAreReadByPlace() {
        // Whole seconds: Gson's default date text, which the insert command reads back, has no milliseconds.
        Date date = new Date(1_712_345_678_000L);
        Agreement first = agreement(1, 1, date);
        String agreements = gson.toJson(Arrays.asList(first, agreement(2, 2, new Date(1_700_000_000_000L))));
        run(cb -> new AsyncDatabase(cb, app.getAgreementDao(), agreements), "insert_agreements_command");

        String ofPlace = run(cb -> new AsyncDatabase(cb, app.getAgreementDao()), "get_all_customer_by_place", "1");
        Agreement[] read = gson.fromJson(ofPlace, Agreement[].class);
        // For argument "1", only the agreement with place id 1 comes back.
        assertArrayEquals(new Agreement[]{first}, read);
        assertEquals(date.getTime(), read[0].getDate().getTime());
    }

    @Test
    public void headerInsertReturnsItsIdAndUnsentListsOnlySentZero() {
        // The insert command answers with the new row's id: 1 here, then 2 for the next header.
        assertEquals("1", run(cb -> new AsyncDatabase(cb, app.getQuestionPlotHeaderDao(), gson.toJson(header("poslat", 1))),
                "insert_qustion_plot_header_command"));
        assertEquals("2", run(cb -> new AsyncDatabase(cb, app.getQuestionPlotHeaderDao(), gson.toJson(header("novi", 0))),
                "insert_qustion_plot_header_command"));

        QuestionPlotHeader[] unsent = gson.fromJson(
                run(cb -> new AsyncDatabase(cb, app.getQuestionPlotHeaderDao()), "get_unsended_data_command"),
                QuestionPlotHeader[].class);
        // Only the header stored with sent 0 is listed.
        assertEquals(1, unsent.length);
        assertEquals(2, unsent[0].getId());
        assertEquals("novi", unsent[0].getComment());

        // insertAll replaces a stored id, as its REPLACE declares
        unsent[0].setSent(1);
        // insertAll is called directly, off the main thread, and join waits for it before the next
        // read.
        CompletableFuture.runAsync(() -> app.getQuestionPlotHeaderDao().insertAll(Arrays.asList(unsent))).join();
        assertEquals("[]", run(cb -> new AsyncDatabase(cb, app.getQuestionPlotHeaderDao()), "get_unsended_data_command"));
    }

    @Test
    public void deleteAllEmptiesTheTable() {
        String users = gson.toJson(Arrays.asList(user(6, "ana", "ana66")));
        run(cb -> new AsyncDatabase(cb, app.getUserDao(), users), "insert_users_command");
        // An empty command name gives the stored users as a JSON array, one user after this
        // insert.
        assertEquals(1, gson.fromJson(run(cb -> new AsyncDatabase(cb, app.getUserDao()), ""), User[].class).length);

        run(cb -> new AsyncDatabase(cb, app.getUserDao()), "delete_all_command");
        // After delete_all_command, the same read gives an empty array.
        assertEquals("[]", run(cb -> new AsyncDatabase(cb, app.getUserDao()), ""));
    }
}
