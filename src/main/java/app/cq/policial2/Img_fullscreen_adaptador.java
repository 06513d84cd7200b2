/*
 * Serves the pages of a ViewPager from two parallel lists. Position i inflates
 * layout_img_fullscreen_item, shows drawable imagenes[i] with caption titulos[i], adds the page to
 * the pager's container and returns that view as the page key. The count follows imagenes alone,
 * so titulos needs at least as many entries.
 */
package app.cq.policial2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Pages of Img_fullscreen: one page per drawable id, showing the image with its title
 * (layout_img_fullscreen_item).
 */
public class Img_fullscreen_adaptador extends PagerAdapter {

	private Activity actividad;
	private ArrayList<Integer> imagenes;
	private ArrayList<String> titulos;

	public Img_fullscreen_adaptador(Activity aactividad, ArrayList<Integer> aimagenes, ArrayList<String> atitulos) {
		actividad = aactividad;
		imagenes = aimagenes;
		titulos = atitulos;
	}

	@Override
	public int getCount() {
		return imagenes.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by the view that instantiateItem returns, so identity is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View pagina = inflater.inflate(R.layout.layout_img_fullscreen_item, container, false);

		ImageView imagen = (ImageView) pagina.findViewById(R.id.img_fullscreen_item_imagen);
		TextView titulo = (TextView) pagina.findViewById(R.id.img_fullscreen_item_titulo);
		imagen.setImageResource(imagenes.get(position));
		titulo.setText(titulos.get(position));

		container.addView(pagina);
		return pagina;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view that instantiateItem added.
		container.removeView((View) object);
	}

}
