set -e
mvn -q test-compile
repo=$HOME/.m2/repository
awk '/static final class/{t=$5} /static int/{split($4,a,"=");sub(";","",a[2]);print "com.sellerex.books103681:" t "/" a[1] " = " a[2]}' src/main/java/com/sellerex/books103681/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt -I $repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -o target/app.ap_
unzip -o -q $repo/androidx/test/monitor/*/monitor-*.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn test
