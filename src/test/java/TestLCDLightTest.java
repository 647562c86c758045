/*
 * Starts the TestLCDLight MIDlet in a headless emulator with standard output captured, then drives
 * it through its commands and checks both the screen it shows and the lines printed by the
 * LCDLight and Vibration classes. All tests share the one emulator and output buffer, so each
 * depends on the state the previous one left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Name order runs startup checks first, then toggling, and exit last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestLCDLightTest
{
    /**
     * System.out is redirected here with autoflush, so printed lines reach the buffer right away.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void startInHost() throws Exception
    {
        System.setOut(new PrintStream(out, true));
        Headless.main(new String[] {"--appclassloader", "system", "TestLCDLight"});
        // Polls up to 100 times at 50 ms, about five seconds, until a screen appears; if none
        // appears, no failure is raised here.
        for (int i = 0; i < 100 && display().getCurrent() == null; i++) {
            Thread.sleep(50);
        }
    }

    private static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    private static Command command(String label)
    {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                return command;
            }
        }
        // With no matching label, null is returned, and press then hands null to commandAction.
        return null;
    }

    private static void press(String label)
    {
        // Dispatches the command as if chosen on the current screen.
        display().commandAction(command(label), display().getCurrent());
    }

    @Test
    public void a_startShowsListOfCommands()
    {
        List list = (List) display().getCurrent();
        assertEquals("Test Light API MIDlet!!", list.getTitle());
        assertEquals(3, list.size());
        assertEquals("Test Samsung OEM", list.getString(0) + " " + list.getString(1) + " " + list.getString(2));
        assertEquals(3, display().getCurrentUI().getCommandsUI().size());
        assertNotNull(command("EXIT"));
        assertNotNull(command("BACK"));
        assertNotNull(command("OnOff"));
        assertTrue(out.toString().contains("Call Samsung LCDLight test !!\nSupported...LCDBackLight\n"));
    }

    @Test
    public void b_onOffAlternatesLightAndVibration()
    {
        // Dropping the startup output leaves only the presses' output to compare.
        out.reset();
        press("OnOff");
        press("BACK");
        press("OnOff");
        press("BACK");
        press("OnOff");
        // The expected lines alternate between two states: light on with vibration stopped, and
        // light off with vibration started.
        assertEquals("LCDLight on for 2\nVibration stop\nLCDLight off\nVibration start for 1 at strength 2\n"
                + "LCDLight on for 2\nVibration stop\n", out.toString());
    }

    @Test
    public void c_exitDestroysMidlet()
    {
        press("EXIT");
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof TestLCDLight);
    }
}
