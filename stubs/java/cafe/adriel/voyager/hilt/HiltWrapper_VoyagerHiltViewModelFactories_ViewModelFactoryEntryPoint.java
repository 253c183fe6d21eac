// Stand-in for voyager-hilt's entry point of the view model factory (no registry serves voyager-hilt).
package cafe.adriel.voyager.hilt;

public interface HiltWrapper_VoyagerHiltViewModelFactories_ViewModelFactoryEntryPoint {
    VoyagerHiltViewModelFactories.InternalViewModelFactory internalViewModelFactory();
}
