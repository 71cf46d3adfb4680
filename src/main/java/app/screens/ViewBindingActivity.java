/*
 * Base activity that owns a view binding built by a factory function from its LayoutInflater. The
 * binding is created lazily on the first getBinding call. onCreate makes that call after
 * super.onCreate and sets the binding's root as the content view, and later calls return the same
 * instance.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public abstract class ViewBindingActivity<B extends ViewBinding> extends AppCompatActivity {
  public final OneArgFunction<LayoutInflater, B> bindingFactory;
  public final Lazy<B> binding;

  public ViewBindingActivity(OneArgFunction<? super LayoutInflater, ? extends B> bindingFactory) {
    super();
    // Cast through the raw type to store exact type arguments; no runtime check occurs.
    this.bindingFactory = (OneArgFunction<LayoutInflater, B>) (OneArgFunction) bindingFactory;
      // Inflates the binding on first access.
      class InitializeBinding extends Lambda<B> implements NoArgFunction<B> {
    	  
        public InitializeBinding() {
            super(0);
        }

        @Override
        public final B invoke() {
          final OneArgFunction<LayoutInflater, B> bindingFactory = ViewBindingActivity.this.bindingFactory;
          // The inflater is fetched only on first access, not during construction.
          final LayoutInflater layoutInflater = ViewBindingActivity.this.getLayoutInflater();
          Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
          return bindingFactory.invoke(layoutInflater);
        }
      }
    this.binding = LazyKt.lazy(new InitializeBinding());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(this.getBinding().getRoot());
  }

  public final B getBinding() {
    return this.binding.getValue();
  }
}
