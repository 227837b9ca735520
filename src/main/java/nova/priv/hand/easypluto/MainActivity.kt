/*
 * Activity that shows Flutter content through FlutterActivity; onCreate only runs the superclass
 * setup.
 */
package nova.priv.hand.easypluto

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
