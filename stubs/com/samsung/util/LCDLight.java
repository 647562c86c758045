// Stand-in for the handset's API: prints what the backlight is told.
package com.samsung.util;

public class LCDLight
{
    public boolean isSupported()
    {
        return true;
    }

    public void on(int duration)
    {
        System.out.println("LCDLight on for " + duration);
    }

    public void off()
    {
        System.out.println("LCDLight off");
    }
}
