/*
 * Full-screen activity that opens the "url" extra in a WebView with zoom controls and both scroll
 * bars, finishing at once when that extra is an empty string.
 */
package app.cq.policial2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class Webview extends Activity {
	@Override  
	   public void onCreate(Bundle savedInstanceState) { 
	      super.onCreate(savedInstanceState);   
	      // Both window settings come before setContentView, since a window feature requested
	      // after the content has been set throws an exception.
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      
	      setContentView(R.layout.layout_webview);
	      Intent i = getIntent();
	      Bundle b = i.getExtras();
	      final String url = b.getString("url");
	      if("".equals(url))
	    	  finish();
	      else{
		      WebView mWebView = (WebView) findViewById(R.id.mi_webview1);
		      mWebView.getSettings().setBuiltInZoomControls(true);
		      mWebView.setVerticalScrollBarEnabled(true); 
		      mWebView.setHorizontalScrollBarEnabled(true);
		      mWebView.loadUrl(url);
	      }
	   }  
	}
