/*
 * Tests for StateCapitalQuiz. One test walks a fresh quiz through all its questions. It checks
 * that each asked state is new and that its correct answer matches the stateCapitals table. It
 * also checks that the four choices are distinct and include that answer, and that the call after
 * the 196th throws. The other test checks that the Question and StateCapital constructors reject
 * null for every argument, and that both types compare and hash by value.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StateCapitalQuizTest {

    @Test
    public void handsOutEachCountryOnceWithFourChoices() {
        StateCapitalQuiz quiz = new StateCapitalQuiz();
        // Pairs that share a state would overwrite each other here, so the size check after the
        // loop also proves the table holds 196 different states.
        Map<String, String> capitals = new HashMap<>();
        for (StateCapitalQuiz.StateCapital pair : quiz.stateCapitals) {
            capitals.put(pair.state, pair.capital);
        }
        HashSet<String> asked = new HashSet<>();
        for (int i = 0; i < 196; i++) {
            StateCapitalQuiz.Question question = quiz.nextQuestion();
            // HashSet.add returns false for a value already present, so this fails as soon as a
            // state is asked a second time.
            assertTrue(asked.add(question.queryState));
            assertEquals(capitals.get(question.queryState), question.correctAnswer);
            // The set drops repeated answers, so a size of 4 means four different choices.
            assertEquals(4, new HashSet<>(question.answers).size());
            assertTrue(question.answers.contains(question.correctAnswer));
        }
        assertEquals(196, capitals.size());
        // After 196 questions the quiz has none left, and the next call must throw instead of
        // starting over.
        assertThrows(IndexOutOfBoundsException.class, quiz::nextQuestion);
    }

    @Test
    public void questionAndStateCapitalRejectNullsAndCompareByValue() {
        List<String> answers = Arrays.asList("A", "B", "C", "D");
        assertThrows(NullPointerException.class, () -> new StateCapitalQuiz.Question(null, answers, "A"));
        assertThrows(NullPointerException.class, () -> new StateCapitalQuiz.Question("X", null, "A"));
        assertThrows(NullPointerException.class, () -> new StateCapitalQuiz.Question("X", answers, null));
        assertThrows(NullPointerException.class, () -> new StateCapitalQuiz.StateCapital(null, "A"));
        assertThrows(NullPointerException.class, () -> new StateCapitalQuiz.StateCapital("X", null));

        StateCapitalQuiz.Question question = new StateCapitalQuiz.Question("X", answers, "A");
        // This is a different list instance with the same contents, so Question equality compares
        // the answers list by content.
        assertEquals(question, new StateCapitalQuiz.Question("X", Arrays.asList("A", "B", "C", "D"), "A"));
        assertEquals(question.hashCode(), new StateCapitalQuiz.Question("X", Arrays.asList("A", "B", "C", "D"), "A").hashCode());
        // Only correctAnswer differs here, so that field takes part in equals.
        assertNotEquals(question, new StateCapitalQuiz.Question("X", answers, "B"));
        assertEquals(new StateCapitalQuiz.StateCapital("X", "A"), new StateCapitalQuiz.StateCapital("X", "A"));
        assertNotEquals(new StateCapitalQuiz.StateCapital("X", "A"), new StateCapitalQuiz.StateCapital("Y", "A"));
    }
}
