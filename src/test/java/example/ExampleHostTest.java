/*
 * Runs the mod in the example host: 29980 plus 20 ticks is 30000, day 1 and noon, so Wednesday 16
 * March.
 */
package example;

import java.util.List;

import org.junit.Test;

import static com.brilavel.datehud.data.CalendarSavedDataTest.configure;
import static org.junit.Assert.assertEquals;

public class ExampleHostTest {

    @Test
    public void hudShowsTheWorldDateAndTime() {
        configure(1700, 3, 15, 2);
        assertEquals(List.of("Wednesday, 16 March 1700", "12:00 PM"), ExampleHost.run(29980L));
    }
}
