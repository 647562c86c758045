/*
 * Shows a three-item list with EXIT, BACK and OnOff commands, and uses the OnOff command to switch
 * the LCD backlight and vibration in opposite directions. The constructor builds the commands and
 * device objects, then the list. startApp logs whether the backlight is supported and shows the
 * list. Commands then arrive through commandAction.
 */
import com.samsung.util.Acceleration;
import com.samsung.util.AudioClip;
import com.samsung.util.LCDLight;
import com.samsung.util.SM;
import com.samsung.util.SMS;
import com.samsung.util.Vibration;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class TestLCDLight extends MIDlet implements CommandListener 
{
    private Command exitCommand;
    private Command backCommand;
    private Command cmdOnOffLight;
    private Display display = Display.getDisplay(this);
    private List theList;
    
    public LCDLight llight;
    /**
     * Starts false by field default, so the first OnOff press takes the turn-on branch.
     */
    private boolean lightOn;
    
    public Vibration vib;
    public AudioClip ac;
    public SM smInstance;
    public SMS smsInstance;
    public Acceleration accInstance;
    
    public TestLCDLight() 
    {
        exitCommand = new Command("EXIT", Command.EXIT, 1);
        backCommand = new Command("BACK", Command.BACK, 1);
        // In MIDP a lower priority number means more important placement, so EXIT and BACK
        // (priority 1) are placed ahead of OnOff (priority 100).
        cmdOnOffLight = new Command("OnOff", Command.SCREEN, 100);
        llight = new LCDLight();
        vib = new Vibration();
        
        ac = new AudioClip();
        smInstance = new SM();
        smsInstance = new SMS();
        accInstance = new Acceleration();
        
        // initList must run after the three commands are created, because it attaches them to the
        // list and attaching an unset command field would fail.
        initList();
    }
    
    public void startApp() 
    {
        System.out.println("Call Samsung LCDLight test !!");
        
        // The support check is only logged; the list is shown and OnOff still calls the backlight
        // either way.
        if (llight.isSupported()) {
            System.out.println("Supported...LCDBackLight");
        } else {
            System.out.println("Not Supported ... LCDBackLight");
        }
        display.setCurrent(theList);
    }
    
    public void pauseApp() 
    {
    }
    
    public void destroyApp(boolean unconditional) 
    {
    }
    
    public void commandAction(Command command, Displayable displayable) 
    {
        if (command == exitCommand) {
			// destroyApp is called by hand because notifyDestroyed does not invoke it.
			destroyApp(false);
            notifyDestroyed();
        }

        else if (command == cmdOnOffLight) {
            // Each press flips lightOn: light off starts vibration, light on stops it.
            if (lightOn == true) {
                llight.off();
                vib.start(1, 2);
                lightOn = false;
            } else if (lightOn == false) {
                llight.on(2);
                vib.stop();
                lightOn = true;
            }
        }
    }
        
    private void initList() 
    {
        // In an IMPLICIT list, picking an item sends List.SELECT_COMMAND, which commandAction
        // matches against no branch.
        theList = new List("Test Light API MIDlet!!", Choice.IMPLICIT);
        theList.append("Test", null);
        theList.append("Samsung", null);
        theList.append("OEM", null);
        theList.addCommand(exitCommand);
        theList.addCommand(backCommand);
        theList.addCommand(cmdOnOffLight);
        // Routes all three commands to commandAction.
        theList.setCommandListener(this);
    }
}
