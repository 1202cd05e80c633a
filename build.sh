#!/bin/sh
# Builds target/classes and target/app.ap_, each resource at its id in R.java.
set -e
v=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
mkdir -p target/classes target/ids/values
javac -d target/classes -cp $jar $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"} /final class [a-z]/{t=$5} /= 0x/{sub(/;/,"",$6)
  print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}
  END{print "</resources>"}' src/main/java/com/sellerex/books23494/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $jar -F target/app.ap_
