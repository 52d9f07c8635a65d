/*
 * Runs one local database command per execution off the main thread and hands the result, as a
 * string, to a completion listener. The caller picks a DAO through a constructor, then calls
 * execute with a command name first and, for lookups, an id or credentials after it.
 * doInBackground matches the command against constants in MainActivity, deserializes the stored
 * JSON payload with Jackson for writes, calls the DAO, and serializes read results to JSON with
 * Gson. onPostExecute then delivers that string to the listener on the main thread.
 */
package com.galrifen.duvanska.rs;

import android.os.AsyncTask;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.BaseInterface;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.Places;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot_POJO;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;
import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;
import com.galrifen.duvanska.rs.database.localhost.entity.User;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class AsyncDatabase extends AsyncTask<String, String, String> {

    /**
     * Declared with the raw type, so any listener is accepted, and it always receives the String
     * produced by doInBackground.
     */
    private AsyncTaskCompleteListener cb;
    /**
     * The DAO every unmatched command falls back to; commands needing a narrower DAO cast this
     * field, so the object passed in must implement that DAO or the cast throws
     * ClassCastException.
     */
    private BaseInterface baseInterface;
    /**
     * Set only by the UserDao constructor, and LOGIN reads it directly, so LOGIN needs that
     * constructor.
     */
    private UserDao userDao;
    /**
     * Set only by the RelationshipDao constructor and read only by GET_BY_ID_RELATIONSHIP.
     */
    private RelationshipDao relationshipDao;
    /**
     * These three fields are not set by any constructor; each is filled by casting baseInterface
     * inside the commands that use it.
     */
    private AgreementDao agreementDao;
    private QuestionPlotHeaderDao questionPlotHeaderDao;
    private QuestionPlotDao questionPlotDao;
    /**
     * JSON payload for the insert and update commands; only the four-argument constructor sets it,
     * so those commands need that constructor.
     */
    private String data;
    private Gson gson = new Gson();

    public AsyncDatabase(AsyncTaskCompleteListener cb, BaseInterface baseInterface) {
        this.cb = cb;
        this.baseInterface = baseInterface;
    }

    /**
     * Overloads are chosen at compile time by the static type of the DAO argument, so a UserDao
     * held in a BaseInterface variable lands in the first constructor and leaves userDao null.
     */
    public AsyncDatabase(AsyncTaskCompleteListener cb, RelationshipDao baseInterface) {
        this.cb = cb;
        this.relationshipDao = baseInterface;
        this.baseInterface = baseInterface;
    }

    public AsyncDatabase(AsyncTaskCompleteListener cb, UserDao baseInterface) {
        this.cb = cb;
        this.userDao = baseInterface;
        this.baseInterface = baseInterface;
    }

    public AsyncDatabase(AsyncTaskCompleteListener cb, BaseInterface baseInterface, String data) {
        this.cb = cb;
        this.baseInterface = baseInterface;
        this.data = data;
    }


    @Override
    protected String doInBackground(String... strings) {

        // Commands are checked in order and the first equal match returns, so strings[0] must be
        // non-null; for LOGIN, strings[1] and strings[2] go to login, and a null user serializes
        // to "null".
        if(strings[0].equals(MainActivity.LOGIN)) {
            User user = this.userDao.login(strings[1], strings[2]);
            return this.gson.toJson(user);
        }
        // Write commands return an empty string, so the listener gets "" on success.
        if(strings[0].equals(MainActivity.DELETE_ALL)) {
            this.baseInterface.deleteAll();
            return "";
        }
        if(strings[0].equals(MainActivity.INSERT_USER)) {
            // Each batch insert reads data as a JSON array of its entity type and passes it to
            // insertAll as a fixed-size list; a parse failure is rethrown as the original
            // IOException.
            ObjectMapper mapper = MyObjectMapper.getMapper();
            User[] users;
            try {
                users = mapper.readValue(this.data, User[].class);
                List<User> props = Arrays.asList(users);
                this.baseInterface.insertAll(props);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }
        if(strings[0].equals(MainActivity.INSERT_AGREEMENT)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            Agreement[] agreements;
            try {
                agreements = mapper.readValue(this.data, Agreement[].class);
                List<Agreement> props = Arrays.asList(agreements);
                this.baseInterface.insertAll(props);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }
        if(strings[0].equals(MainActivity.INSERT_PLACES)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            Places[] places;
            try {
                places = mapper.readValue(this.data, Places[].class);
                List<Places> props = Arrays.asList(places);
                this.baseInterface.insertAll(props);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }
        if(strings[0].equals(MainActivity.INSERT_RELATIONSHIP)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            Relationship[] relationships;
            try {
                relationships = mapper.readValue(this.data, Relationship[].class);
                List<Relationship> props = Arrays.asList(relationships);
                this.baseInterface.insertAll(props);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }
        if(strings[0].equals(MainActivity.INSERT_Questionnaire)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            Questionnaire[] questionnaires;
            try {
                questionnaires = mapper.readValue(this.data, Questionnaire[].class);
                List<Questionnaire> props = Arrays.asList(questionnaires);
                this.baseInterface.insertAll(props);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }

        // Unlike the batch inserts, this reads a single object and returns the insertOne result as
        // text, so a returned value of 42 reaches the listener as "42".
        if(strings[0].equals(MainActivity.INSERT_QUESTION_PLOT_HEADER)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            QuestionPlotHeader questionPlotHeader;
            try {
                questionPlotHeader = mapper.readValue(this.data, QuestionPlotHeader.class);
                return String.valueOf(this.baseInterface.insertOne(questionPlotHeader));
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        // Reads a single object; the insertOne result is not used and an empty string is returned.
        if(strings[0].equals(MainActivity.INSERT_QUESTION_PLOT)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            QuestionPlot questionPlot;
            try {
                questionPlot = mapper.readValue(this.data, QuestionPlot.class);
                this.baseInterface.insertOne(questionPlot);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }

        // Integer.valueOf throws NumberFormatException unless strings[1] is a decimal integer: "7"
        // gives 7, but "" fails.
        if(strings[0].equals(MainActivity.GET_BY_ID_RELATIONSHIP)) {
            List<Relationship> relationship = this.relationshipDao.getById(Integer.valueOf(strings[1]));
            return this.gson.toJson(relationship);
        }

        // An empty result list serializes to "[]", not "null", so the listener sees an empty array
        // rather than "0".
        if(strings[0].equals(MainActivity.GET_UNSENDED_DATA)) {
            this.questionPlotHeaderDao = (QuestionPlotHeaderDao) this.baseInterface;
            List<QuestionPlotHeader> questionPlotHeader = this.questionPlotHeaderDao.getAllUnsend();
            return this.gson.toJson(questionPlotHeader);
        }

        if(strings[0].equals(MainActivity.GET_QUESTION_PLOT_BY_ID)) {
            this.questionPlotDao = (QuestionPlotDao) this.baseInterface;
            this.questionPlotDao.getAllById(Integer.valueOf(strings[1]));
            List<QuestionPlot> questionPlots = this.questionPlotDao.getAllById(Integer.valueOf(strings[1]));
            return this.gson.toJson(questionPlots);
        }

        // Update needs both a QuestionPlotHeaderDao as baseInterface and the JSON payload in data.
        if(strings[0].equals(MainActivity.UPDATE_QUESTION_PLOT_HEADER)) {
            ObjectMapper mapper = MyObjectMapper.getMapper();
            QuestionPlotHeader questionPlotHeader;
            this.questionPlotHeaderDao = (QuestionPlotHeaderDao) this.baseInterface;
            try {
                questionPlotHeader = mapper.readValue(this.data, QuestionPlotHeader.class);
                this.questionPlotHeaderDao.update(questionPlotHeader);
            } catch (IOException e) {
                throw rethrow(e);
            }
            return "";
        }

        if(strings[0].equals(MainActivity.GET_ALL_CUSTOMERS_BY_PLACE)) {
            this.agreementDao = (AgreementDao) this.baseInterface;
            List<Agreement> customers = this.agreementDao.getAllByPlace(Integer.valueOf(strings[1]));
            return this.gson.toJson(customers);
        }
        if(strings[0].equals(MainActivity.GET_BY_ID_QUESTIONARE)) {
            this.questionPlotHeaderDao = (QuestionPlotHeaderDao) this.baseInterface;
            QuestionPlotHeader questionPlotHeader = this.questionPlotHeaderDao.getById(Integer.valueOf(strings[1]));
            return this.gson.toJson(questionPlotHeader);
        }

        if(strings[0].equals(MainActivity.GET_BY_ID_AND_GROUPED)) {
            this.questionPlotDao = (QuestionPlotDao) this.baseInterface;
            List<QuestionPlot_POJO> questionPlot = this.questionPlotDao.getAllByIdAndGroupBy(Integer.valueOf(strings[1]));
            return this.gson.toJson(questionPlot);
        }

        if(strings[0].equals(MainActivity.GET_BY_HEADER_ID)) {
            this.questionPlotDao = (QuestionPlotDao) this.baseInterface;
            List<QuestionPlot> questionPlot = this.questionPlotDao.getAllByHeaderId(Integer.valueOf(strings[1]));
            return this.gson.toJson(questionPlot);
        }

        // Any command not matched above, including an unknown name, falls back to getAll on
        // baseInterface and returns its JSON.
        return this.gson.toJson(this.baseInterface.getAll());
    }

    @Override
    protected void onPostExecute(String status){
        super.onPostExecute(status);
        // Gson writes a null result as the text "null", which is replaced by "0" here; e.g. a
        // LOGIN with no matching user reaches the listener as "0". Every branch returns a non-null
        // string, so equals is called directly.
        if (status.equals("null")) status = "0";
        try {
            // onTaskComplete may throw IOException; it is rethrown unwrapped on the main thread
            // rather than swallowed.
            this.cb.onTaskComplete(status);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required;
        // the cast is erased at run time and the original exception is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
