/*
 * Pins down CodeDatabase.seriesOf and how DatabaseHelper.createDatabase treats an existing
 * database file.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the lookups rest on: a number's series, and the database made from the data file. */
@RunWith(RobolectricTestRunner.class)
public class CodeDatabaseTest {

	@Test
	public void seriesFollowsTheRecentCallsRules() {
		// An Indian number loses one leading +91, 91 or 0 and gives its first four digits, so all
		// four forms yield 9810.
		assertEquals("9810", CodeDatabase.seriesOf("+919810012345"));
		assertEquals("9810", CodeDatabase.seriesOf("919810012345"));
		assertEquals("9810", CodeDatabase.seriesOf("09810012345"));
		assertEquals("9810", CodeDatabase.seriesOf("9810012345"));
		// An 11-digit number starting with 1 gives a three-digit area code, and too few digits
		// give null.
		assertEquals("212", CodeDatabase.seriesOf("12125550100"));
		assertNull(CodeDatabase.seriesOf("1234"));
		assertNull(CodeDatabase.seriesOf("+91981"));
		assertTrue(new CodeDatabase(RuntimeEnvironment.getApplication()).findByNumber("12").isEmpty());
	}

	@Test
	public void existingDatabaseIsKeptAndADeletedOneIsMadeAgain() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		helper.createDatabase();
		// The row removed here shows that the next createDatabase keeps the existing file instead
		// of writing it afresh.
		helper.getWritableDatabase().execSQL("DELETE FROM stdcode WHERE code = 11");
		helper.close();
		new DatabaseHelper(RuntimeEnvironment.getApplication()).createDatabase();
		CodeDatabase codes = new CodeDatabase(RuntimeEnvironment.getApplication());
		assertTrue(codes.findByStdCode("11").isEmpty());
		// Once the file is deleted, createDatabase makes it again and the removed row comes back.
		RuntimeEnvironment.getApplication().getDatabasePath("truecalldatabase").delete();
		new DatabaseHelper(RuntimeEnvironment.getApplication()).createDatabase();
		assertEquals("Delhi", ((LocationCode) codes.findByStdCode("011").get(0)).getName());
		assertEquals(6, codes.getCityNames().length);
		assertEquals("1", codes.getIsdCodes()[0]);
	}
}
