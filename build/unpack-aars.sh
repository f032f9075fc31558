#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar-files: their classes (and libs/*.jar) into $1/classes,
# renamed from the support library to AndroidX with jarjar where they use it; their res/, manifest and R.txt into
# $1/aar/<name>/ for aapt. Also makes the renamed copy of kotlin-android-extensions. $2: jarjar's class path.
set -euo pipefail
target=$1; cp=$2; here=$(cd "$(dirname "$0")" && pwd)
[[ -f $target/aar/.done ]] && exit 0
jarjar() { java -cp "$cp" org.pantsbuild.jarjar.Main process "$1" "$2" "$3"; }
# the same renaming for the class names in the layouts of the AARs built on the support library (longest name first)
grep '^rule [^*]* ' "$here/jetifier-rules.txt" | awk '{print length($2), $2, $3}' | sort -rn \
  | awk '{gsub(/\./, "\\.", $2); print "s/" $2 "\\([^A-Za-z0-9_]\\|$\\)/" $3 "\\1/g"}' > "$target/jetifier-xml.sed"
rm -rf "$target/aar" "$target/jars"; mkdir -p "$target/aar" "$target/jars" "$target/classes"
# Jetifier renames the support-library views that layouts name too: the same map as a sed script for their res/
awk '$1 == "rule" && $2 !~ /[*]/ { p = $2; gsub(/[.]/, "\\.", p); print "s/" p "\\b/" $3 "/g" }' \
  "$here/jetifier-rules.txt" > "$target/aar/jetifier-res.sed"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir=$target/aar/$name
  unzip -q -o "$f" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  # aapt v1 rejects a forward reference "@id/..." to an id declared later in the same layout
  [[ -d $dir/res ]] && grep -rl '"@id/' "$dir/res" --include='*.xml' | xargs -r sed -i 's/"@id\//"@+id\//g' || true
  [[ $name != androidx.* && -d $dir/res ]] && grep -rl 'android\.support\.' "$dir/res" --include='*.xml' \
    | xargs -r sed -i -f "$target/aar/jetifier-res.sed" || true
  # Facebook's SDK keeps only its resources (com.facebook.R): its classes give way to the stand-ins in stubs/android,
  # since its login and event logging always call Facebook's servers.
  [[ $name == com.facebook.android.* ]] && continue
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] || continue
    out=$target/jars/$name-$(basename "$jar")
    # (AndroidX keeps a few android.support AIDL types of its own.) grep -c reads to the end: with pipefail, an
    # early exit of grep -q would fail the pipe.
    if [[ $name != androidx.* && $(unzip -p "$jar" '*.class' | grep -ac 'android/support/\|android/arch/') -gt 0 ]]; then
      jarjar "$here/jetifier-rules.txt" "$jar" "$out"
      [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -exec sed -i -f "$target/jetifier-xml.sed" {} +
    else
      cp "$jar" "$out"
    fi
    unzip -q -o "$out" -x 'META-INF/*' -d "$target/classes"
    unzip -q -o "$out" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  done
done
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$target/tools/intellij-rule.txt"
jarjar "$target/tools/intellij-rule.txt" "$target/tools/kotlin-android-extensions.jar" "$target/tools/kotlin-android-extensions-renamed.jar"
touch "$target/aar/.done"
