/*
 * Serves two unrelated roles, chosen by what the constructor receives. With a KeysetHandle and
 * MonitoringAnnotations it acts as the callback in a; with two File objects it builds a layout in
 * load. Each method casts both fields to its own types, so calling the other role's method throws
 * ClassCastException.
 */
package media.tracks;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.internal.MonitoringAnnotations;

import java.io.File;

import adapters.RegistryAdapter;
import app.loader.TypeVisitor;
import layout.FileInput;
import layout.LayoutContext;
import loaders.ContentLoader;
import loading.LoaderRegistry;
import options.CapacityOption;
import parsing.FormatParser;
import parsing.Skeleton;
import sources.FileSource;

public final class KeysetFileStore implements ContentLoader, com.google.crypto.tink.b
{
	public final Object source;
	public final Object annotations;
	
	@Override
	public void a(final KeysetHandle.Entry key) 
	{
		KeysetHandle.a((KeysetHandle)source, (MonitoringAnnotations)annotations, key);
    }
	
    public KeysetFileStore(Object keysetHandle2, Object monitoringAnnotations2) 
	{
		source = keysetHandle2; annotations = monitoringAnnotations2;
	}
	
	@Override
	public LayoutContext load() 
	{
		File fileBackedKeysetReader = (File)source;
		File configFile = (File)annotations;
		
		LoaderRegistry s;
		
        // Any exception while building the first registry is rethrown as an unchecked
        // RuntimeException.
        try {
            s = new LoaderRegistry();
            FileInput c = new FileInput(fileBackedKeysetReader);
            File root = fileBackedKeysetReader.getParentFile(); // can be null
            // Falls back to the working directory so FileSource always gets a directory.
            if (root == null) {
                root = new File(".");
            }
            final FileSource loader = new FileSource(root, 4);                       
			
            s.register(c, loader);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
            
		LoaderRegistry chained = new LoaderRegistry(s, new CapacityOption(12));
			
		RegistryAdapter v = new RegistryAdapter(chained, 3);	
		
		TypeVisitor parser;
			
        // The suffix test is case-sensitive: settings.json selects FormatParser flag 1, while
        // settings.JSON or settings.yaml select 0.
        if (configFile.getPath().endsWith(".json")) 
            parser = new FormatParser(v, 1); 
        else
			parser = new FormatParser(v, 0);			
		
        // The config file gets its own FileSource with mode 4, separate from the one registered
        // above, and it is parsed into the returned LayoutContext.
        FileSource loader5 = new FileSource();
        loader5.file = configFile;
        loader5.mode = 4;
		
        Skeleton kt = parser.parseResponse(loader5);
		
		return new LayoutContext(kt);
	}
}
