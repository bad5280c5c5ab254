/*
 * Opens the bundled database through the shared DatabaseAccess instance and checks that getName
 * returns all four names in the order they are stored, the same four that MainActivityTest expects
 * in the pager.
 */
package databases;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest
{
    @Test
    public void getNameListsEveryNameInTableOrder()
    {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
        assertEquals(Arrays.asList("Yashwantrao Chavan", "Marotrao Kannamwar", "Vasantrao Naik", "Devendra Fadnavis"), databaseAccess.getName());
        databaseAccess.close();
    }
}
