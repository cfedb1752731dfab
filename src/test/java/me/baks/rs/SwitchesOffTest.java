/*
 * Runs with messages and empty-slot skipping switched off, so a moved item brings no message and a
 * scroll stays on an empty slot.
 */
package me.baks.rs;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class SwitchesOffTest extends ServerTest {
	
	@BeforeClass
	public static void enable() throws Exception {
		enable("SendMessage: false\nSkipEmptySlots: false");
	}
	
	@Test
	public void noMessageWhenSendMessageIsFalse() {
		assertEquals("held 0: 9=DIRT\n", run("set 4 DIRT", "close"));
	}
	
	@Test
	public void noSkipWhenSkipIsOff() {
		assertEquals("held 1:\n", run("scroll 1"));
	}
}
